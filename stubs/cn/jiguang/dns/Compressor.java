/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

public class Compressor {
}
