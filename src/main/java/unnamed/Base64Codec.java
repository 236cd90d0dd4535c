/*
 * Converts byte arrays to standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding) and
 * back, using two lookup tables built once in the static initializer and shared by both
 * directions. encode turns each full 3-byte group into four characters, then pads a 1- or 2-byte
 * tail. decode first compacts out whitespace, then decodes every quartet but the last in a loop
 * and accepts only the three legal shapes of the last one. Bad input yields null rather than an
 * exception, and null input returns null.
 */
package unnamed;

public final class Base64Codec {

    // Constants

    private static final int ASCII_LIMIT = 128;
    private static final int ENCODE_TABLE_SIZE = 64;
    /**
     * Three bytes make 24 bits, exactly four 6-bit Base64 digits.
     */
    private static final int BYTE_GROUP_BITS = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int TWO_BYTE_BITS = 16;
    private static final int NIBBLE_BITS = 4;
    private static final int BYTE_HIGH_BIT = Byte.MIN_VALUE; // -128
    private static final char PAD_CHAR = '=';
    private static final boolean URL_SAFE = false;

    private static final byte[] DECODE_TABLE;
    private static final char[] ENCODE_TABLE;

    // Decoding/encoding tables
    static {
        DECODE_TABLE = new byte[ASCII_LIMIT];
        ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

        // -1 marks characters outside the alphabet; '=' stays -1, so padding is never accepted as
        // a data digit.
        for (int i = 0; i < ASCII_LIMIT; i++) DECODE_TABLE[i] = -1;
        for (int i = 'Z'; i >= 'A'; i--) DECODE_TABLE[i] = (byte) (i - 'A');
        for (int i = 'z'; i >= 'a'; i--) DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        for (int i = '9'; i >= '0'; i--) DECODE_TABLE[i] = (byte) (i - '0' + 52);
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) ENCODE_TABLE[i] = (char) ('A' + i);
        int i = 26, k = 0;
        while (i <= 51) { ENCODE_TABLE[i] = (char) ('a' + k); i++; k++; }
        i = 52; k = 0;
        while (i <= 61) { ENCODE_TABLE[i] = (char) ('0' + k); i++; k++; }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * The bound check comes first so chars of 128 and above are rejected instead of indexing past
     * the table.
     */
    private static boolean isValidBase64Char(char x) {
        return x < ASCII_LIMIT && DECODE_TABLE[x] != -1;
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null) return null;

        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        if (lengthDataBits == 0) return "";

        int fewerThan24bits = lengthDataBits % BYTE_GROUP_BITS;
        int numberTriplets  = lengthDataBits / BYTE_GROUP_BITS;
        // Every started group costs four characters: 5 bytes → 40 bits → 1 triplet, remainder 16 →
        // 2 quartets → 8 chars.
        int numberQuartet   = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char encodedData[];

        if (fewerThan24bits != 0) encodedData = new char[numberQuartet * 4];
        else                      encodedData = new char[numberQuartet * 4];

        byte k0,l0,b0,b1,b2,v2;
        int encodedIndex = 0, dataIndex = 0, i;

        for (i = 0; i < numberTriplets; i++) {
            b0 = binaryData[dataIndex++];
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];

            l0 = (byte) (b1 & 0xf); k0 = (byte) (b0 & 3);

            // Shifting a negative byte copies its sign bit, and the XOR clears those copies, so
            // 0xFF gives 63 rather than -1; the next two lines do the same for the top 4 and top 2
            // bits.
            b0 = (byte) ((b0 & ~0x7f) == 0 ? b0 >> 2 : ((b0) >> 2) ^ 0xc0);
            b1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 4 : ((b1) >> 4) ^ 0xf0);
            v2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 6 : ((b2) >> 6) ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[b0];
            // Worked with "Man" (77, 97, 110): 77>>2=19 'T'; 6|(1<<4)=22 'W'; 1|(1<<2)=5 'F';
            // 110&63=46 'u' → "TWFu".
            encodedData[encodedIndex++] = ENCODE_TABLE[b1 | (k0 << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[v2 | (l0 << 2)];
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 & 0x3f];
        }

        // Remainder 8 means one leftover byte (two digits plus "=="), 16 means two (three digits
        // plus "="), and 0 needs nothing.
        switch (fewerThan24bits) {
            case BITS_PER_BYTE:
                b0 = binaryData[dataIndex];
                k0 = (byte) (b0 & 3);
                b0 = (byte) ((b0 & ~0x7f) == 0 ? b0 >> 2 : ((b0) >> 2) ^ 0xc0);
                encodedData[encodedIndex++] = ENCODE_TABLE[b0];
                // The byte's low 2 bits fill the top of the second digit, the rest zero, so 'M'
                // gives "TQ==".
                encodedData[encodedIndex++] = ENCODE_TABLE[k0 << 4];
                encodedData[encodedIndex++] = PAD_CHAR;
                encodedData[encodedIndex++] = PAD_CHAR;
                break;

            case TWO_BYTE_BITS:
                b0 = binaryData[dataIndex++];
                b1 = binaryData[dataIndex];
                l0 = (byte) (b1 & 0xf); k0 = (byte) (b0 & 3);

                b0 = (byte) ((b0 & ~0x7f) == 0 ? b0 >> 2 : ((b0) >> 2) ^ 0xc0);
                b1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 4 : ((b1) >> 4) ^ 0xf0);

                encodedData[encodedIndex++] = ENCODE_TABLE[b0];
                encodedData[encodedIndex++] = ENCODE_TABLE[b1 | (k0 << 4)];
                // The second byte's low 4 bits, shifted up, form the third digit, so "Ma" gives
                // "TWE=".
                encodedData[encodedIndex++] = ENCODE_TABLE[l0 << 2];
                encodedData[encodedIndex++] = PAD_CHAR;
                break;

            default:
                break;
        }

        return new String(encodedData);
    }

    public static byte[] decode(String encoded) {
        if (encoded == null) return null;

        char[] base64Data = encoded.toCharArray();
        // toCharArray gives a fresh copy, so compacting it in place leaves the caller's String
        // untouched; characters past len are stale and never read.
        int len = removeWhitespace(base64Data);
        if (len % 4 != 0) return null;

        int numberQuadruple = len / 4;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if (numberQuadruple == 0) return new byte[0];

        byte decodedData[] = new byte[numberQuadruple * 3];
        char d0, d1, d2, d3;

        byte b0, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;

        // Stops one short because only the last quartet may hold padding; an '=' in an earlier
        // quartet fails validation and returns null.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            d0 = base64Data[dataIndex++]; if (!isValidBase64Char(d0)) return null;
            d1 = base64Data[dataIndex++]; if (!isValidBase64Char(d1)) return null;
            d2 = base64Data[dataIndex++]; if (!isValidBase64Char(d2)) return null;
            d3 = base64Data[dataIndex++]; if (!isValidBase64Char(d3)) return null;

            b0 = DECODE_TABLE[d0];
            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];

            decodedData[encodedIndex++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[encodedIndex++] = (byte) ((b1 & 0xf) << 4 | ((b2 >> 2) & 0xf));
            // Digits are 0–63, so the shifts never sign-extend, and the byte cast drops bits above
            // eight. "TWFu" gives 19<<2|22>>4=77, 6<<4|1=97, and 5<<6|46=366 → 110.
            decodedData[encodedIndex++] = (byte) (b2 << 6 | b3);
        }

        d0 = base64Data[dataIndex++];
        if (!isValidBase64Char(d0)) return null;
        d1 = base64Data[dataIndex++];
        if (!isValidBase64Char(d1)) return null;

        b0 = DECODE_TABLE[d0];
        b1 = DECODE_TABLE[d1];

        d2 = base64Data[dataIndex++];
        d3 = base64Data[dataIndex++];

        if (isValidBase64Char(d2) && isValidBase64Char(d3)) {
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            decodedData[encodedIndex++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[encodedIndex++] = (byte) ((b1 & 0xf) << 4 | (b2 >> 2) & 0xf);
            decodedData[encodedIndex++] = (byte) (b3 | b2 << 6);
            return decodedData;
        }

        if (isPadChar(d2) && isPadChar(d3)) {
            // Rejects endings whose unused low 4 bits are set: "TQ==" passes (Q=16), while "TR=="
            // (R=17) returns null.
            if ((b1 & 0xf) != 0) return null;
            byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
            tmp[encodedIndex] = (byte) (b0 << 2 | b1 >> 4);
            return tmp;
        }

        if (isValidBase64Char(d2) && isPadChar(d3)) {
            b2 = DECODE_TABLE[d2];
            // The same rule applies with one pad: "TWE=" passes (E=4), while "TWF=" (F=5) returns
            // null.
            if ((b2 & 3) != 0) return null;
            byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
            tmp[encodedIndex++] = (byte) (b0 << 2 | b1 >> 4);
            tmp[encodedIndex]   = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
            return tmp;
        }

        return null;
    }

    private static int removeWhitespace(char[] data) {
        int newSize = 0;
        if (data == null) return 0;

        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) data[newSize++] = data[i];
        }
        return newSize;
    }

    private static boolean isWhitespace(char octect) {
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

}
