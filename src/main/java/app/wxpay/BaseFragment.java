/*
 * Empty marker type accepted by WxPayHelper.bindFragment, which ignores it.
 */
package app.wxpay;

public interface BaseFragment {
}
