/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DnsMessage {
    public int id;
    public int flags;
    public final List<DnsRecord> questions = new ArrayList<>();
    public final List<List<DnsRecord>> sections = new ArrayList<>();

    public DnsMessage() {
        for (int i = 0; i < 4; i++) {
            sections.add(new ArrayList<DnsRecord>());
        }
    }

    public DnsMessage(byte[] wire) throws IOException {
        this();
        try {
            DnsInput in = new DnsInput(wire);
            id = in.readU16();
            flags = in.readU16();
            int[] counts = {in.readU16(), in.readU16(), in.readU16(), in.readU16()};
            for (int i = 0; i < counts[0]; i++) {
                DnsRecord q = DnsRecord.newRecord(new DnsName(in), in.readU16(), in.readU16());
                questions.add(q);
                sections.get(0).add(q);
            }
            for (int s = 1; s < 4; s++) {
                for (int i = 0; i < counts[s]; i++) {
                    DnsRecord r = DnsRecord.newRecord(new DnsName(in), in.readU16(), in.readU16());
                    r.ttl = in.readU32();
                    int length = in.readU16();
                    int end = in.pos + length;
                    if (end > wire.length) {
                        throw new IOException("truncated DNS record");
                    }
                    r.readFrom(in);
                    in.pos = end;
                    sections.get(s).add(r);
                }
            }
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }

    /** A recursive query for one record (a random id). */
    public static DnsMessage newQuery(DnsRecord question) {
        DnsMessage message = new DnsMessage();
        message.id = new SecureRandom().nextInt(0x10000);
        message.flags = 0x0100;
        message.questions.add(question);
        message.sections.get(0).add(question);
        return message;
    }

    public DnsRecord getQuestion() {
        return questions.isEmpty() ? null : questions.get(0);
    }

    /** The section's records grouped by name, class and type. */
    public List<DnsAnswer> getSection(int section) {
        List<DnsAnswer> sets = new ArrayList<>();
        for (DnsRecord r : sections.get(section)) {
            DnsAnswer set = null;
            for (DnsAnswer a : sets) {
                if (a.getType() == r.getType() && a.getDClass() == r.getDClass() && a.getName().equals(r.getName())) {
                    set = a;
                }
            }
            if (set == null) {
                set = new DnsAnswer();
                sets.add(set);
            }
            set.list.add(r);
        }
        return sets;
    }

    public byte[] toWire(int maxLength) {
        DnsOutput out = new DnsOutput();
        out.writeU16(id).writeU16(flags).writeU16(questions.size()).writeU16(0).writeU16(0).writeU16(0);
        for (DnsRecord q : questions) {
            q.getName().writeTo(out, null, false);
            out.writeU16(q.getType()).writeU16(q.getDClass());
        }
        byte[] wire = out.toByteArray();
        return wire.length <= maxLength ? wire : null;
    }
}
