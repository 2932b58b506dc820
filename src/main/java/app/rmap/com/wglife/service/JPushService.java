/*
 * Subclass of the push library's JCommonService that adds no code of its own.
 */
package app.rmap.com.wglife.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
