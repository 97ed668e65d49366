/*
 * Holds static helpers of two kinds: arithmetic on integers modulo 2^255 − 19, and small utilities
 * for strings, ranges, views and accessibility. The arithmetic keeps each value as ten signed long
 * limbs of alternately 26 and 25 bits. Values come in from 32 little-endian bytes through unpack,
 * are combined by feAdd, feSub, feMul and feSquare, and go back to bytes through pack. feMul and
 * feSquare build a 19-limb schoolbook product and hand it to feReduce, which folds the high limbs
 * back and calls feCarry. The static tables OFFSETS, SHIFTS, MASKS and BIT_WIDTHS fix where each
 * limb sits in the byte form, and unpack and pack share them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public abstract class MathUtil {
    public static Object sharedObject;
    public static final int[] MASKS;
    public static final int UNSET;
    public static final int[] BIT_WIDTHS;
    public static final int[] OFFSETS;
    public static final byte[] PROBE_BYTES;
    public static final int[] SHIFTS;

    static {
        UNSET = 0;
        // Limb i starts at bit 8*OFFSETS[i] + SHIFTS[i] of the byte form; for limb 3 that is 8*9 +
        // 5 = 77. The starts 0, 26, 51, 77, 102, 128, 153, 179, 204, 230 differ by the alternating
        // widths 26 and 25 and end at 255.
        OFFSETS = new int[] { 0, 3, 6, 9, 12, 16, 19, 22, 25, 28 };
        SHIFTS = new int[] { 0, 2, 3, 5, 6, 0, 1, 3, 4, 6 };
        PROBE_BYTES = new byte[] { -75, 0, 60, 0, 1, 4 };
        // Index 0 is for even limbs and index 1 for odd ones: 67108863 is 2^26 − 1 and 33554431 is
        // 2^25 − 1, matching the widths in BIT_WIDTHS.
        MASKS = new int[] { 67108863, 33554431 };
        BIT_WIDTHS = new int[] { 26, 25 };
    }
    
    /**
     * Adds limb by limb with no carrying, so result limbs can leave the 26/25-bit range. The
     * output may be one of the inputs, since each limb is read before it is written.
     */
    public static void feAdd(final long[] array, final long[] array2, final long[] array3) {
        for (int i = 0; i < 10; ++i) {
            array[i] = array2[i] + array3[i];
        }
    }
    
    /**
     * Subtracts limb by limb with no borrowing, so limbs can go negative; feMul, feSquare and pack
     * work on signed limbs.
     */
    public static void feSub(final long[] array, final long[] array2, final long[] array3) {
        for (int i = 0; i < 10; ++i) {
            array[i] = array2[i] - array3[i];
        }
    }
    
    // Carries limbs alternately at 26 and 25 bits; the overflow in limb 10 is folded back times 19.
    public static void feCarry(final long[] array) {
        // The array needs at least 11 slots. Slot 10 is cleared first so it collects only the
        // carry out of limb 9 in this pass.
        array[10] = 0L;
        for (int i = 0; i < 10; i += 2) {
            final long n = array[i];
            // Long division truncates toward zero, so a negative limb keeps a negative remainder
            // and passes on a negative or zero carry; for example, −70000000 / 2^26 gives −1 and
            // leaves −2891136.
            final long n2 = n / 67108864L;
            array[i] = n - (n2 << 26);
            array[i + 1] += n2;
            final long n3 = array[i + 1];
            final long n4 = n3 / 33554432L;
            array[i + 1] = n3 - (n4 << 25);
            array[i + 2] += n4;
        }
        // Builds the factor 19 as 16 + 2 + 1 from two shifts and an add; the fold holds because
        // 2^255 ≡ 19 modulo 2^255 − 19.
        final long n5 = array[0] + (array[10] << 4);
        array[0] = n5;
        array[0] = n5 + (array[10] << 1);
        array[0] = array[0] + array[10];
        array[10] = 0L;
        // Folding can push limb 0 past 26 bits again, so one more carry moves its excess into limb
        // 1; limb 1 is not carried again afterward.
        final long n6 = array[0] / 67108864L;
        array[0] = array[0] - (n6 << 26);
        array[1] += n6;
    }
    
    // Folds limbs 10..18 into limbs 0..8 (times 19), then carries into the 10-limb result.
    public static void feReduce(long[] copy, final long[] array) {
        // A product of two 10-limb values has 19 limbs (indices 0 to 18). Shorter input is
        // zero-padded into a fresh array and the caller's array is left alone, but a 19-slot input
        // is modified in place.
        if (copy.length != 19) {
            final long[] array2 = new long[19];
            System.arraycopy(copy, 0, array2, 0, copy.length);
            copy = array2;
        }
        // Limb k+10 sits exactly 255 bits above limb k, so it is added into limb k as 16 + 2 + 1 =
        // 19 copies. This runs from limb 18 down to limb 10 and must finish before feCarry, which
        // clears slot 10 without reading it.
        final long copy2 = (copy[8] += copy[18] << 4);
        copy[8] = copy2 + (copy[18] << 1);
        final long[] array3 = copy;
        final long n = 8;
        array3[(int)(n)] = copy[(int)(n)] + copy[18];
        final long copy3 = (copy[7] += copy[17] << 4);
        copy[7] = copy3 + (copy[17] << 1);
        final long[] array4 = copy;
        final long n2 = 7;
        array4[(int)(n2)] = copy[(int)(n2)] + copy[17];
        final long copy4 = (copy[6] += copy[16] << 4);
        copy[6] = copy4 + (copy[16] << 1);
        final long[] array5 = copy;
        final long n3 = 6;
        array5[(int)(n3)] = copy[(int)(n3)] + copy[16];
        final long copy5 = (copy[5] += copy[15] << 4);
        copy[5] = copy5 + (copy[15] << 1);
        final long[] array6 = copy;
        final long n4 = 5;
        array6[(int)(n4)] = copy[(int)(n4)] + copy[15];
        final long copy6 = (copy[4] += copy[14] << 4);
        copy[4] = copy6 + (copy[14] << 1);
        final long[] array7 = copy;
        final long n5 = 4;
        array7[(int)(n5)] = copy[(int)(n5)] + copy[14];
        final long copy7 = (copy[3] += copy[13] << 4);
        copy[3] = copy7 + (copy[13] << 1);
        final long[] array8 = copy;
        final long n6 = 3;
        array8[(int)(n6)] = copy[(int)(n6)] + copy[13];
        final long copy8 = (copy[2] += copy[12] << 4);
        copy[2] = copy8 + (copy[12] << 1);
        final long[] array9 = copy;
        final long n7 = 2;
        array9[(int)(n7)] = copy[(int)(n7)] + copy[12];
        final long copy9 = (copy[1] += copy[11] << 4);
        copy[1] = copy9 + (copy[11] << 1);
        final long[] array10 = copy;
        final long n8 = 1;
        array10[(int)(n8)] = copy[(int)(n8)] + copy[11];
        final long copy10 = (copy[0] += copy[10] << 4);
        copy[0] = copy10 + (copy[10] << 1);
        final long[] array11 = copy;
        final long n9 = 0;
        array11[(int)(n9)] = copy[(int)(n9)] + copy[10];
        feCarry(copy);
        // Only the first 10 limbs are the result. The output may be the same array as either
        // factor of feMul or feSquare, because the whole product was formed before this write.
        System.arraycopy(copy, 0, array, 0, 10);
    }
    
    /**
     * Uses the symmetry of squaring, so each cross product a_i*a_j with i ≠ j appears once with
     * factor 2. A product of two odd-indexed limbs gets a further factor 2, because their bit
     * positions add to one more than the target limb's start. For example, limbs 1 and 3 start at
     * 26 and 77, which sum to 103, while limb 4 starts at 102; that gives the 4 on
     * array2[1]*array2[3].
     */
    public static void feSquare(final long[] array, final long[] array2) {
        final long[] array3 = { array2[0] * array2[0], 2L * array2[0] * array2[1], 2L * (array2[0] * array2[2] + array2[1] * array2[1]), 2L * (array2[1] * array2[2] + array2[0] * array2[3]), array2[2] * array2[2] + 4L * array2[1] * array2[3] + 2L * array2[0] * array2[4], 2L * (array2[2] * array2[3] + array2[1] * array2[4] + array2[0] * array2[5]), 2L * (array2[3] * array2[3] + array2[2] * array2[4] + array2[0] * array2[6] + 2L * array2[1] * array2[5]), 2L * (array2[3] * array2[4] + array2[2] * array2[5] + array2[1] * array2[6] + array2[0] * array2[7]), array2[4] * array2[4] + 2L * (array2[2] * array2[6] + array2[0] * array2[8] + 2L * (array2[1] * array2[7] + array2[3] * array2[5])), 2L * (array2[4] * array2[5] + array2[3] * array2[6] + array2[2] * array2[7] + array2[1] * array2[8] + array2[0] * array2[9]), 2L * (array2[5] * array2[5] + array2[4] * array2[6] + array2[2] * array2[8] + 2L * (array2[3] * array2[7] + array2[1] * array2[9])), 2L * (array2[5] * array2[6] + array2[4] * array2[7] + array2[3] * array2[8] + array2[2] * array2[9]), array2[6] * array2[6] + 2L * (array2[4] * array2[8] + 2L * (array2[5] * array2[7] + array2[3] * array2[9])), 2L * (array2[6] * array2[7] + array2[5] * array2[8] + array2[4] * array2[9]), 2L * (array2[7] * array2[7] + array2[6] * array2[8] + 2L * array2[5] * array2[9]), 2L * (array2[7] * array2[8] + array2[6] * array2[9]), array2[8] * array2[8] + 4L * array2[7] * array2[9], 2L * array2[8] * array2[9], 2L * array2[9] * array2[9] };
        feReduce(array3, array);
    }
    
    /**
     * Coefficient k of the 19-limb product collects every a_i*b_j with i + j = k, doubled when i
     * and j are both odd, for the same half-bit reason as in feSquare. For example, coefficient 2
     * is 2*a1*b1 + a0*b2 + a2*b0. feReduce then brings the product back to 10 limbs.
     */
    public static void feMul(final long[] array, final long[] array2, final long[] array3) {
        final long[] array4 = { array2[0] * array3[0], array2[1] * array3[0] + array2[0] * array3[1], 2L * array2[1] * array3[1] + array2[0] * array3[2] + array2[2] * array3[0], array2[1] * array3[2] + array2[2] * array3[1] + array2[0] * array3[3] + array2[3] * array3[0], 2L * (array2[1] * array3[3] + array2[3] * array3[1]) + array2[2] * array3[2] + array2[0] * array3[4] + array2[4] * array3[0], array2[2] * array3[3] + array2[3] * array3[2] + array2[1] * array3[4] + array2[4] * array3[1] + array2[0] * array3[5] + array2[5] * array3[0], 2L * (array2[3] * array3[3] + array2[1] * array3[5] + array2[5] * array3[1]) + array2[2] * array3[4] + array2[4] * array3[2] + array2[0] * array3[6] + array2[6] * array3[0], array2[3] * array3[4] + array2[4] * array3[3] + array2[2] * array3[5] + array2[5] * array3[2] + array2[1] * array3[6] + array2[6] * array3[1] + array2[0] * array3[7] + array2[7] * array3[0], 2L * (array2[3] * array3[5] + array2[5] * array3[3] + array2[1] * array3[7] + array2[7] * array3[1]) + array2[4] * array3[4] + array2[2] * array3[6] + array2[6] * array3[2] + array2[0] * array3[8] + array2[8] * array3[0], array2[4] * array3[5] + array2[5] * array3[4] + array2[3] * array3[6] + array2[6] * array3[3] + array2[2] * array3[7] + array2[7] * array3[2] + array2[1] * array3[8] + array2[8] * array3[1] + array2[0] * array3[9] + array2[9] * array3[0], 2L * (array2[5] * array3[5] + array2[3] * array3[7] + array2[7] * array3[3] + array2[1] * array3[9] + array2[9] * array3[1]) + array2[4] * array3[6] + array2[6] * array3[4] + array2[2] * array3[8] + array2[8] * array3[2], array2[5] * array3[6] + array2[6] * array3[5] + array2[4] * array3[7] + array2[7] * array3[4] + array2[3] * array3[8] + array2[8] * array3[3] + array2[2] * array3[9] + array2[9] * array3[2], 2L * (array2[5] * array3[7] + array2[7] * array3[5] + array2[3] * array3[9] + array2[9] * array3[3]) + array2[6] * array3[6] + array2[4] * array3[8] + array2[8] * array3[4], array2[6] * array3[7] + array2[7] * array3[6] + array2[5] * array3[8] + array2[8] * array3[5] + array2[4] * array3[9] + array2[9] * array3[4], 2L * (array2[7] * array3[7] + array2[5] * array3[9] + array2[9] * array3[5]) + array2[6] * array3[8] + array2[8] * array3[6], array2[7] * array3[8] + array2[8] * array3[7] + array2[6] * array3[9] + array2[9] * array3[6], 2L * (array2[9] * array3[7] + array2[7] * array3[9]) + array2[8] * array3[8], array2[9] * array3[8] + array2[8] * array3[9], 2L * array2[9] * array3[9] };
        feReduce(array4, array);
    }
    
    /**
     * Needs at least 32 bytes, since limb 9 reads bytes 28 to 31. Each limb reads four
     * little-endian bytes at OFFSETS[i], shifts right by SHIFTS[i] and masks to 26 or 25 bits. For
     * example, limb 1 reads bytes 3 to 6, drops 2 bits and keeps 25, giving bits 26 to 50. The
     * mask on limb 9 drops bit 255, the top bit of byte 31.
     */
    public static long[] unpack(final byte[] array) {
        final long[] array2 = new long[10];
        for (int i = 0; i < 10; ++i) {
            final int n = MathUtil.OFFSETS[i];
            array2[i] = ((long)(array[n] & 0xFF) | (long)(array[n + 1] & 0xFF) << 8 | (long)(array[n + 2] & 0xFF) << 16 | (long)(array[n + 3] & 0xFF) << 24) >> MathUtil.SHIFTS[i] & MathUtil.MASKS[i & 0x1];
        }
        return array2;
    }
    
    /**
     * Turns limbs that may be negative or wider than their width into the unique value below 2^255
     * − 19, written as 32 little-endian bytes. It works on a 10-limb copy, so the argument itself
     * is not written.
     */
    public static byte[] pack(final long[] array) {
        final long[] copyOf = Arrays.copyOf(array, 10);
        for (int n = 0; n < 2; ++n) {
            for (int i = 0; i < 9; ++i) {
                final long n2 = copyOf[i];
                final int n3 = MathUtil.BIT_WIDTHS[i & 0x1];
                // n2 & n2 >> 31 is n2 when n2 is negative and 0 otherwise. Shifting that right by
                // the width floors it, and negating gives the borrow count k, so the limb gains
                // k·2^width and the next limb loses k. For example, −5 in a 26-bit limb gets k = 1
                // and becomes 2^26 − 5.
                final int n4 = -(int)((n2 & n2 >> 31) >> n3);
                copyOf[i] = n2 + (n4 << n3);
                final int n5 = i + 1;
                copyOf[n5] -= n4;
            }
            final long n6 = copyOf[9];
            final int n7 = -(int)((n6 & n6 >> 31) >> 25);
            copyOf[9] = n6 + (n7 << 25);
            final long[] array2 = copyOf;
            final int n8 = 0;
            // A borrow out of limb 9 is worth 2^255, which is 19 modulo 2^255 − 19, so limb 0
            // loses 19 per unit. The pass runs twice because this can make limb 0 negative again.
            array2[n8] -= 19L * n7;
        }
        // Settles limb 0 once more after the second pass, moving its borrow into limb 1.
        final long n9 = copyOf[0];
        final int n10 = -(int)((n9 & n9 >> 31) >> 26);
        copyOf[0] = n9 + (n10 << 26);
        final long[] array3 = copyOf;
        final int n11 = 1;
        array3[n11] -= n10;
        // Now carries upward: each limb keeps its low 26 or 25 bits and passes the rest to the
        // next. Limb 9's excess above 25 bits returns to limb 0 times 19, and two passes absorb
        // the carry that this feedback can create.
        for (int n12 = 0; n12 < 2; ++n12) {
            for (int j = 0; j < 9; ++j) {
                final long n13 = copyOf[j];
                final int n14 = j & 0x1;
                final int n15 = MathUtil.BIT_WIDTHS[n14];
                copyOf[j] = MathUtil.MASKS[n14] & n13;
                final int n16 = j + 1;
                copyOf[n16] += (int)(n13 >> n15);
            }
            final long n17 = copyOf[9];
            copyOf[9] = n17 & 0x1FFFFFFL;
            final long[] array4 = copyOf;
            final int n18 = 0;
            array4[n18] += 19L * (int)(n17 >> 25);
        }
        // All-ones mask when the value is not below the modulus, so it can be subtracted in constant time.
        int n19 = ~((int)copyOf[0] - 67108845 >> 31);
        // n21 is −1 only when limb k equals its all-ones mask. The shift-and chain leaves the sign
        // bit set only if all 32 bits were set, so after >> 31 each term is −1 or 0. As a result,
        // n19 stays all-ones only if limb 0 is at least 2^26 − 19 and limbs 1 to 9 are all
        // maximal.
        for (int k = 1; k < 10; ++k) {
            final int n20 = 8;
            final int n21 = ~((int)copyOf[k] ^ MathUtil.MASKS[k & 0x1]);
            final int n22 = n21 & n21 << 16;
            final int n23 = n22 & n22 << n20;
            final int n24 = n23 & n23 << 4;
            final int n25 = n24 & n24 << 2;
            n19 &= (n25 & n25 + n25) >> 31;
        }
        final long[] array5 = copyOf;
        final int n26 = 0;
        // Subtracts the limbs of 2^255 − 19 under the mask: 0x3FFFFED is 2^26 − 19 for limb 0,
        // then 2^25 − 1 for odd limbs and 2^26 − 1 for even ones. With a zero mask nothing
        // changes.
        array5[n26] -= (0x3FFFFED & n19);
        final long[] array6 = copyOf;
        final int n27 = 1;
        array6[n27] -= (0x1FFFFFF & n19);
        for (int l = 2; l < 10; l += 2) {
            final long[] array7 = copyOf;
            final int n28 = l;
            array7[n28] -= (0x3FFFFFF & n19);
            final long[] array8 = copyOf;
            final int n29 = l + 1;
            array8[n29] -= (0x1FFFFFF & n19);
        }
        // Moves each limb to its bit position inside its four-byte window; shift plus width is at
        // most 6 + 26 = 32 bits, so every limb fits the four bytes written below.
        for (int n30 = 0; n30 < 10; ++n30) {
            copyOf[n30] <<= MathUtil.SHIFTS[n30];
        }
        final byte[] array9 = new byte[32];
        for (int n31 = 0; n31 < 10; ++n31) {
            final int n32 = MathUtil.OFFSETS[n31];
            // OR rather than assignment is needed because neighbouring limbs share a byte; for
            // example, limb 0 fills the low 2 bits of byte 3 and limb 1, shifted by 2, fills the
            // rest.
            array9[n32] |= (byte)(copyOf[n31] & 0xFFL);
            array9[n32 + 1] |= (byte)(copyOf[n31] >> 8 & 0xFFL);
            array9[n32 + 2] |= (byte)(copyOf[n31] >> 16 & 0xFFL);
            array9[n32 + 3] |= (byte)(copyOf[n31] >> 24 & 0xFFL);
        }
        return array9;
    }
    
    /**
     * A non-null action1 takes precedence, and its result must be a CharSequence or the cast
     * fails. Otherwise null appends the text "null", a Character is appended as one char, and any
     * other object goes through toString.
     */
    public static void appendValue(final StringBuilder sb, final Object o, final Function1 action1) throws IOException {
        if (action1 != null) {
            sb.append((CharSequence)action1.invoke(o));
        }
        else if (o == null) {
            sb.append((CharSequence)null);
        }
        else if (o instanceof CharSequence) {
            sb.append((CharSequence)o);
        }
        else if (o instanceof Character) {
            sb.append(((Character)o).charValue());
        }
        else {
            sb.append((CharSequence)o.toString());
        }
    }
    
    /**
     * Acts only when the flag currently reads true. It clears the instance field under either of
     * two field names, then looks for a no-argument notifyHighTextContrastStateChanged method in
     * the class or any superclass and invokes it. If no class has it, the thrown
     * NoSuchMethodException is caught and printed like any reflection failure, so the field can
     * end up cleared without the notification.
     */
    public static void forceHighTextContrastOff(final AccessibilityManager accessibilityManager) {
        if (isHighTextContrastEnabled(accessibilityManager)) {
            if (accessibilityManager != null) {
                try {
                    Field declaredField;
                    try {
                        declaredField = accessibilityManager.getClass().getDeclaredField("mIsHighTextContrastEnabled");
                        declaredField.setAccessible(true);
                    }
                    catch (NoSuchFieldException ex) {
                        declaredField = accessibilityManager.getClass().getDeclaredField("mIsHighContrastTextEnabled");
                        declaredField.setAccessible(true);
                    }
                    declaredField.set(accessibilityManager, false);
                    // Both lists stay empty, so the lookup is for a method with no parameters and
                    // the call passes no arguments.
                    final ArrayList list = new ArrayList();
                    final ArrayList list2 = new ArrayList();
                    Class<?> clazz = accessibilityManager.getClass();
                    final Class<?>[] parameterTypes = (Class<?>[])list.toArray(new Class[list.size()]);
                    // Walks up the class hierarchy until the notifier method is found.
                    while (clazz != null) {
                        final Method declaredMethod;
                        try {
                            declaredMethod = clazz.getDeclaredMethod("notifyHighTextContrastStateChanged", parameterTypes);
                        }
                        catch (NoSuchMethodException ex3) {
                            clazz = clazz.getSuperclass();
                            continue;
                        }
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(accessibilityManager, list2.toArray());
                        return;
                    }
                    throw new NoSuchMethodException();
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Reads the flag under the first field name, falling back to the second. Returns false for a
     * null manager, when neither field exists, when the value is not a Boolean, or on any other
     * reflection error, which is printed.
     */
    public static boolean isHighTextContrastEnabled(final AccessibilityManager accessibilityManager) {
        Field declaredField2;
        if (accessibilityManager != null) {
            try {
                Field declaredField;
                try {
                    declaredField = accessibilityManager.getClass().getDeclaredField("mIsHighTextContrastEnabled");
                    declaredField.setAccessible(true);
                }
                catch (NoSuchFieldException ex) {
                    declaredField2 = accessibilityManager.getClass().getDeclaredField("mIsHighContrastTextEnabled");
                    declaredField2.setAccessible(true);
                    declaredField = declaredField2;
                }
                final Object value = declaredField.get(accessibilityManager);
                if (value instanceof Boolean) {
                    return (boolean)value;
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * Equal values pass, so toIndex may equal size; (5, 5) returns and (6, 5) throws.
     */
    public static final void checkToIndex(final int n, final int n2) {
        if (n <= n2) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + n + ") is greater than size (" + n2 + ").");
    }
    
    /**
     * The empty-range check comes first, so it throws even when the value lies inside both bounds.
     * For example, clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10) returns 0.
     */
    public static int clampInt(final int n, final int n2, final int n3) {
        if (n2 > n3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + n3 + " is less than minimum " + n2 + ".");
        }
        if (n < n2) {
            return n2;
        }
        if (n > n3) {
            return n3;
        }
        return n;
    }
    
    /**
     * Every comparison with NaN is false, so a NaN value is returned unchanged and NaN bounds
     * never trigger the exception.
     */
    public static float clampFloat(final float n, final float n2, final float n3) {
            if ((n2 > n3)) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + n3 + " is less than minimum " + n2 + ".");
            }
            if ((n < n2)) {
                return n2;
            }
            if ((n > n3)) {
                return n3;
            }
            return n;
    }
    
    public static long clampLong(final long n, final long n2, final long n3) {
        if (n2 > n3) {
            final StringBuilder sb = new StringBuilder();
            throw new IllegalArgumentException(sb.append("Cannot coerce value to an empty range: maximum ").append(n3).append(" is less than minimum ").append(n2).append('.').toString());
        }
        if (n < n2) {
            return n2;
        }
        if (n > n3) {
            return n3;
        }
        return n;
    }
    
    /**
     * Searches only the children of a ViewGroup, not the view itself, so a non-group view gives
     * null even when its own id matches. Each child's findViewById covers that child and its
     * descendants, and the first child in index order with a match wins.
     */
    public static View findViewByIdRecursive(final View view, final int n) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup viewGroup = (ViewGroup)view;
        final int childCount = viewGroup.getChildCount();
        if (childCount <= 0) {
            return null;
        }
        int i = 0;
        while (true) {
            final View child = viewGroup.getChildAt(i).findViewById(n);
            if (child != null) {
                return child;
            }
            if (++i >= childCount) {
                return null;
            }
        }
    }
    
    /**
     * The identity check makes two nulls equal. A null first argument with a non-null second is
     * unequal; otherwise the first argument's equals decides.
     */
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        if (o == obj) {
            return true;
        }
        if (o == null) {
            return false;
        }
        return o.equals(obj);
    }
    
}
