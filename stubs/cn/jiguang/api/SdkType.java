/* Stands in for the push core's SDK type names (cn.jiguang.api.SdkType), written from its callers. */
package cn.jiguang.api;

public enum SdkType {
    JVERIFICATION
}
