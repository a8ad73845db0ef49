package cn.jiguang.dns;

import app.common.util.strings.StringDecoder2;

public final class DnsConstants {

	public static PrefixTable codec;

	public static String[] labels;
	public static String[] fallbacks;

	public static String lookup(int value) {
		return codec.getText(value);
	}

	static {
		codec = new PrefixTable(StringDecoder2.decode(""), 3);
		labels = new String[4];
		fallbacks = new String[4];

		codec.setMaximum(3);
		codec.setNumericAllowed(true);
		codec.add(0, StringDecoder2.decode(""));
		codec.add(1, StringDecoder2.decode(""));
		codec.add(2, StringDecoder2.decode(""));
		codec.add(3, StringDecoder2.decode(""));

		labels[0] = StringDecoder2.decode("");
		labels[1] = StringDecoder2.decode("");
		labels[2] = StringDecoder2.decode("");
		labels[3] = StringDecoder2.decode("");

		fallbacks[0] = StringDecoder2.decode("");
		fallbacks[1] = StringDecoder2.decode("");
		fallbacks[2] = StringDecoder2.decode("");
		fallbacks[3] = StringDecoder2.decode("");
	}
}
