/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: its hosts, XOR-coded as its codec reads them (the hosts are not in the tree: empty). */
package cn.com.chinatelecom.account.api.device;

public final class Constants {
    public static byte[] host = new byte[] {};
    public static byte[] HOST = new byte[] {};
    public static byte[] DEFAULT_HOST = new byte[] {};
}
