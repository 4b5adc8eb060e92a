// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

public class FriendlyByteBuf {
    private byte[] b = new byte[64];
    private int w, r;

    private FriendlyByteBuf put(long v, int n) {
        if (w + n > b.length) b = java.util.Arrays.copyOf(b, 2 * (w + n));
        while (n-- > 0) b[w++] = (byte) (v >>> 8 * n);
        return this;
    }

    /**
     * Reading past the written bytes gives zeros here, unlike Netty, which throws.
     */
    private long get(int n) {
        long v = 0;
        while (n-- > 0) v = v << 8 | b[r++] & 255;
        return v;
    }

    public FriendlyByteBuf writeInt(int v) { return put(v, 4); }
    public int readInt() { return (int) get(4); }
    public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double v) { return put(Double.doubleToLongBits(v), 8); }
    public double readDouble() { return Double.longBitsToDouble(get(8)); }
    public FriendlyByteBuf writeBoolean(boolean v) { return put(v ? 1 : 0, 1); }
    public boolean readBoolean() { return get(1) != 0; }
}
