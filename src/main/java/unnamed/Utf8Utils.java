/*
 * Validates, encodes and decodes UTF-8 directly on byte arrays. Each method first runs a plain
 * ASCII pass, then classifies every lead byte by its signed value: non-negative is a one-byte
 * character, below -32 starts a two-byte sequence, below -16 a three-byte one, and anything else a
 * four-byte one. Validation and decoding apply the same lead-byte rules, rejecting truncated
 * sequences, overlong forms, encoded surrogates and code points above U+10FFFF. Encoding writes
 * into a bounded window, and on meeting an unpaired surrogate it rewrites the whole string with
 * String.getBytes instead.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure Defaults3 is initialized first.
        int value = Defaults3.VALUE;
    }

    /** Checks the bytes from start (inclusive) to end (exclusive) for well-formed UTF-8. */
    public static boolean isValidUtf8(byte[] bytesArray, int start, int end) {
        byte byteVar;
        // Skip the leading ASCII run.
        while (start < end && bytesArray[start] >= 0) {
            start++;
        }

        // An empty range or an all-ASCII range is valid without entering the multibyte loop.
        if (start >= end) {
            return true;
        }

        while (start < end) {
            int next = start + 1;
            byteVar = bytesArray[start];
            if (byteVar >= 0) {
                start = next;
                continue;
            } else if (byteVar < -32) {
                if (next >= end) {
                    return false;
                }

                // Leads -64 and -63 (0xC0, 0xC1) can only give overlong forms, and a trailing byte
                // must lie in -128..-65, so anything above -65 fails.
                if (byteVar < -62 || bytesArray[next] > -65) {
                    return false;
                }
                start += 2;
            } else if (byteVar < -16) {
                // next >= end - 1 means fewer than two bytes follow the lead.
                if (next >= end - 1) {
                    return false;
                }

                int thirdIndex = start + 2;
                byte second = bytesArray[next];
                // Lead -32 (0xE0) needs a second byte of at least -96 (0xA0) to avoid overlong
                // forms, and lead -19 (0xED) needs one below -96 so the result is not a surrogate
                // in U+D800..U+DFFF.
                if (second > -65 || ((byteVar == -32 && second < -96) || (byteVar == -19 && second >= -96))) {
                    return false;
                }

                start += 3;
                if (bytesArray[thirdIndex] > -65) {
                    return false;
                }
            } else {
                if (next >= end - 2) {
                    return false;
                }

                int thirdIndex = start + 2;
                byte second = bytesArray[next];
                // The shift-and-add packs lead and second byte into one range check. Lead -16
                // (0xF0) shifted by 28 gives 0, so second -113 gives -1 and is rejected as
                // overlong, while second -112 gives 0 and passes. Lead -12 (0xF4) gives 2^30 and
                // passes only with a negative second+112, which caps the result at U+10FFFF. Leads
                // -11 and above land outside 0..2^30-1.
                if (second <= -65 && (((byteVar << 28) + (second + 112)) >> 30) == 0) {
                    int fourthIndex = start + 3;
                    if (bytesArray[thirdIndex] <= -65) {
                        if (bytesArray[fourthIndex] <= -65) {
                            start += 4;
                            continue;
                        }
                        return false;

                    }
                }
                return false;
            }
        }

        return true;
    }

    /** Encodes str into bytesArray starting at offset, using at most length bytes; returns the end position. */
    public static int encodeUtf8(String str, byte[] bytesArray, int offset, int length) {
        char charAt;
        int out;
        // limit is one past the last writable position, and every branch checks for room against
        // it before writing.
        int limit = offset + length;
        int strLength = str.length();
        int index = 0;
        int pos = offset + 0;
        // Fast path for the leading ASCII run.
        while (true) {
            if (index >= strLength || pos >= limit) {
                break;
            }
            charAt = str.charAt(index);
            if (charAt >= 128) {
                break;
            }
            bytesArray[pos] = (byte) charAt;
            index++;
            pos++;
        }
        // The whole string was ASCII and fit, so it occupies exactly strLength bytes.
        if (index == strLength) {
            return offset + strLength;
        }
        // out resumes where the fast path stopped; if that stop was for lack of room, the loop
        // below reaches its last branch.
        out = offset + index;
        while (index < strLength) {
            charAt = str.charAt(index);
            if (charAt < 128 && out < limit) {
                bytesArray[out] = (byte) charAt;
                out++;
            } else if (charAt < 2048 && out <= limit - 2) {
                // For 'é' (233), 233 >>> 6 = 3, and the byte cast of 3 | 960 keeps 0xC3; 233 & 63
                // = 41 gives 0xA9.
                bytesArray[out] = (byte) ((charAt >>> 6) | 960);
                bytesArray[out + 1] = (byte) (128 | (charAt & 63));
                out += 2;
            } else if ((charAt < 55296 || charAt > 57343) && out <= limit - 3) {
                bytesArray[out] = (byte) ((charAt >>> 12) | 480);
                bytesArray[out + 1] = (byte) (128 | ((charAt >>> 6) & 63));
                bytesArray[out + 2] = (byte) (128 | (charAt & 63));
                out += 3;
            } else if (out <= limit - 4) {
                // charAt is a surrogate here; a valid pair becomes four bytes.
                index++;
                if (index != str.length() && Character.isSurrogatePair(charAt, str.charAt(index))) {
                    int codePoint = Character.toCodePoint(charAt, str.charAt(index));
                    bytesArray[out] = (byte) ((codePoint >>> 18) | 240);
                    bytesArray[out + 1] = (byte) (128 | ((codePoint >>> 12) & 63));
                    bytesArray[out + 2] = (byte) (128 | ((codePoint >>> 6) & 63));
                    bytesArray[out + 3] = (byte) (128 | (codePoint & 63));
                    out += 4;
                } else {
                    // Unpaired surrogate: fall back to the platform encoder.
                    byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                    int byteCount = bytes.length;
                    // The fallback rewrites the entire string from offset, overwriting whatever
                    // this loop already wrote, and it still must fit within length.
                    if (byteCount > length) {
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                    System.arraycopy(bytes, 0, bytesArray, offset, byteCount);
                    return byteCount + offset;
                }
            } else {
                // When out of room, an unpaired surrogate still gets the fallback, whose output
                // may fit; a paired surrogate or any other character throws.
                if (charAt >= 55296 && charAt <= 57343) {
                    index++;
                    if (index == str.length() || !Character.isSurrogatePair(charAt, str.charAt(index))) {
                        // Unpaired surrogate: fall back to the platform encoder.
                        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                        int byteCount = bytes.length;
                        if (byteCount > length) {
                            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                        }
                        System.arraycopy(bytes, 0, bytesArray, offset, byteCount);
                        return byteCount + offset;
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            // After a surrogate pair, index already sits on the low surrogate, so this increment
            // skips it.
            index++;
        }
        return out;
    }

    /** Decodes len bytes from start; returns null when the bytes are not valid UTF-8. */
    public static String decodeUtf8(byte[] bytesArray, int start, int len) {
        byte b;
        if (len != 0) {
            int length = bytesArray.length;
            // OR-ing the three values leaves the sign bit set if any of them is negative: length
            // 10, start 8 and len 5 give 10 - 8 - 5 = -3 and throw.
            if ((length - start - len | start | len) < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(length), Integer.valueOf(start), Integer.valueOf(len)}));
            }
            int end = start + len;
            // len chars suffice because each byte yields at most one char, and four bytes yield
            // two.
            char[] chars = new char[len];
            int count = 0;

            while (start < end) {
                b = bytesArray[start];
                if (b < 0) {
                    break;
                }

                ++start;
                chars[count++] = (char) b;
            }

            while (start < end) {
                int next = start + 1;
                byte lead = bytesArray[start];
                if (lead >= 0) {
                    chars[count++] = (char) lead;
                    start = next;

                    while (start < end) {
                        b = bytesArray[start];
                        if (b < 0) {
                            break;
                        }

                        ++start;
                        chars[count++] = (char) b;
                    }
                } else if (lead < -32) {
                    if (next >= end) {
                        Logger3.w("Protocol message had invalid UTF-8.");
                        return null;
                    }

                    int nextCount = count + 1;
                    byte second = bytesArray[next];
                    start += 2;
                    if (lead < -62 || ViewUtils.isNotTrailingByte(second)) {
                        Logger3.w("Protocol message had invalid UTF-8.");
                        return null;
                    }

                    // For bytes C3 A9, (0xC3 & 31) << 6 = 192, and OR 41 gives 233, 'é'.
                    chars[count] = (char) (((lead & 31) << 6) | (second & 63));
                    count = nextCount;
                } else if (lead < -16) {
                    if (next >= end - 1) {
                        Logger3.w("Protocol message had invalid UTF-8.");
                        return null;
                    }

                    byte second = bytesArray[next];
                    byte third = bytesArray[start + 2];
                    start += 3;
                    if (ViewUtils.isNotTrailingByte(second)
                            || (lead == -32 && second < -96)
                            || (lead == -19 && second >= -96)
                            || ViewUtils.isNotTrailingByte(third)) {
                        Logger3.w("Protocol message had invalid UTF-8.");
                        return null;
                    }

                    chars[count] = (char) (((lead & 15) << 12) | ((second & 63) << 6) | (third & 63));
                    count++;
                } else if (next < end - 2) {
                    byte second = bytesArray[next];
                    byte third = bytesArray[start + 2];
                    byte fourth = bytesArray[start + 3];
                    start += 4;
                    if (ViewUtils.isNotTrailingByte(second) || (lead << 28) + (second + 112) >> 30 != 0
                            || ViewUtils.isNotTrailingByte(third) || ViewUtils.isNotTrailingByte(fourth)) {
                        Logger3.w("Protocol message had invalid UTF-8.");
                        return null;
                    }

                    // Four-byte sequences become a surrogate pair.
                    int codePoint = ((lead & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
                    // For U+1F600, codePoint >>> 10 = 125, and 125 + 55232 gives the high
                    // surrogate 0xD83D; codePoint & 1023 = 512, plus 56320 gives the low one,
                    // 0xDE00.
                    chars[count] = (char) ((codePoint >>> 10) + 55232);
                    chars[count + 1] = (char) ((codePoint & 1023) + 56320);
                    count += 2;
                } else {
                    Logger3.w("Protocol message had invalid UTF-8.");
                    return null;
                }
            }

            return new String(chars, 0, count);
        } else {
            // A zero length returns an empty string before any bounds check, so start is not
            // validated in that case.
            return "";
        }
    }
}
