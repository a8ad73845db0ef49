/*
 * Holds bit flags in one long; add() sets bits in place and returns the same object, so calls can
 * be chained.
 */
package app.net;

public class BitFlags
{
    public static final BitFlags EMPTY = BitFlags.empty();

    public long bits;

    public BitFlags(long bits)
    {
        this.bits = bits;
    }

    public static BitFlags empty()
    {
        return BitFlags.zero();
    }

    public static BitFlags zero()
    {
        return new BitFlags(0);
    }

    public BitFlags add(int flag)
    {
        bits |= flag;
        return this;
    }

    public boolean has(int flag)
    {
        // Every bit of flag must be set: with bits 0b0110, has(0b0010) is true but has(0b0011) is
        // false.
        return (bits & flag) == flag;
    }
}
