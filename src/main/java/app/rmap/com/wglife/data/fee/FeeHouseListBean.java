/*
 * Extends BaseBean without adding anything, so it carries only code, message and selected.
 */
package app.rmap.com.wglife.data.fee;

import app.rmap.com.wglife.data.BaseBean;

public class FeeHouseListBean extends BaseBean {
}
