/*
 * Read-only holder for a weather reply: an integer code plus a nested entry whose temperature,
 * weekday, weather text and weather code are all strings.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class WeatherBean {

    /**
     * Nothing in the class assigns these fields, so getCode returns 0 and getData null until they
     * are filled from outside.
     */
    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String temperature;
        private String week;
        private String weather;
        private String weatherCode;

        public String getTemperature() {
            return temperature;
        }

        public String getWeek() {
            return week;
        }

        public String getWeather() {
            return weather;
        }

        public String getWeatherCode() {
            return weatherCode;
        }
    }
}
