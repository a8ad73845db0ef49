package cn.jiguang.dns;

public class SrvRecord extends DnsRecord {

	public int priority;
	public int weight;

	public int port;

	public DnsName target;

	@Override
	public void readFrom(DnsInput in) {
		priority = in.readU16();
		weight = in.readU16();
		port = in.readU16();
		target = new DnsName(in);
	}

	@Override
	public void writeTo(DnsOutput out, Compressor compressor, boolean cannonical) {
		out.writeU16(priority);
		out.writeU16(weight);
		out.writeU16(port);
		target.writeTo(out, null, cannonical);
	}

	@Override
	public String describe() {
		return new StringBuffer().append(priority + " ").append(weight + " ").append(port + " ").append(target).toString();
	}

	public int getPort() {
		return port;
	}

	public DnsName getTarget() {
		return target;
	}
}
