/*
 * Builds the arithmetic of a finite field of size elements from a reducing polynomial, using
 * exponent and log tables so that multiplication and inversion are table lookups. The static
 * fields are shared instances for several sizes, with dataField and baseField as aliases of two of
 * them. Each instance also creates SharedState objects holding the single coefficients 0 and 1.
 */
package galois;

import app.binding.CommonUtils;

import shared.SharedState;

public final class GaloisField
{
    public final SharedState onePoly;
    public static final GaloisField field4096;
    public static final GaloisField field1024;
    public static final GaloisField field64;
    public static final GaloisField field16;
    public static final GaloisField field256;
    public static final GaloisField field256Alt;
    public static final GaloisField dataField;
    public static final GaloisField baseField;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final SharedState zeroPoly;
    public final int size;

    static {
        // Arguments are the reducing polynomial, the field size and the generator base, which is
        // only stored here.
        field4096 = new GaloisField(4201, 4096, 1);
        field1024 = new GaloisField(1033, 1024, 1);
        field64 = new GaloisField(67, 64, 1);
        field16 = new GaloisField(19, 16, 1);
        field256 = new GaloisField(285, 256, 0);
        field256Alt = new GaloisField(301, 256, 1);
        dataField = GaloisField.field256Alt;
        baseField = GaloisField.field64;
    }

    public GaloisField(final int primitive, final int size, final int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fill the exponent table, reducing by the primitive polynomial, then invert it into the log table
        int value = 1;
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = value;
            value <<= 1;
            // For size 16 and polynomial 19, value 8 doubles to 16, and (16 ^ 19) & 15 gives 3, so
            // expTable[4] is 3.
            if (value >= size) {
                value = (value ^ primitive) & size - 1;
            }
        }
        // Covers exponents 0 to size - 2, matching the modulus size - 1 used in multiply;
        // logTable[0] is left unset, and inverse and multiply never read it.
        for (int j = 0; j < size - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zeroPoly = new SharedState(this, new int[] { 0 });
        this.onePoly = new SharedState(this, new int[] { 1 });
    }

    public final int inverse(final int n) {
        if (n == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = exp(size - 1 - log a); e.g. in the size-16 field, 2 has log 1, so its
        // inverse is expTable[14].
        return this.expTable[this.size - this.logTable[n] - 1];
    }

    public final int multiply(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            return 0;
        }
        final int[] logTable = this.logTable;
        return this.expTable[(logTable[n] + logTable[n2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return CommonUtils.appendIntAndChar(sb, this.size, ')');
    }
}
