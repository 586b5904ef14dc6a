/*
 * Serves as one implementation of many callback and factory interfaces, with the final kind field
 * picking the behaviour of toString and createCollection. Static helpers pack width and height
 * bounds into one long through bitsForSize, binary-search a newline-separated rule table for a
 * dot-joined label sequence, and turn hex or UTF-8 text into ByteString values. The instance
 * methods log profile-install results, build a fixed scheduling Config, wrap a timestamp in a
 * ChannelObserver and turn install checks into a state code. No mutable state is shared; each call
 * works only on its arguments and kind.
 */
package app.motion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;

import androidx.emoji2.text.s_2;
import androidx.fragment.app.a0_2;

import app.bytes.Bytes;
import app.bytestring.ByteString;
import app.channel.ChannelObserver;
import app.channel.FriendStatus;
import app.channel.INetworkTimeSync;
import app.chat.ui.AttributeReader;
import app.chat.ui.Preconditions;
import app.chat.ui2.ChannelState;
import app.chat.ui2.MessageStatus;
import app.checker.InstallChecker;
import app.compat.ChatMessage2;
import app.compat.CompatCheck;
import app.constraints.BitShifts;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintMode;
import app.defaults.Defaults;
import app.factory.Factory;
import app.geometry.OffsetMath;
import app.hex.HexCodec;
import app.hooks.DefaultCollection;
import app.hooks.Hooks;
import app.inject.Provider;
import app.install.InstallState;
import app.peer.CheckResult;
import app.peer.PeerObserver;
import org.slf4j.Logger;
import app.rules.Rule;
import app.scheduling.Config;
import app.scheduling.Constraint;
import app.scheduling.Flag;
import app.strings.Charsets;
import app.strings.StringMatcher;
import app.styles.StyleableAttrs;
import app.text.Pattern;
import app.validation.Validator;

import event.Priority;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import app.net.PublicSuffixDatabase;

import org.slf4j.ILoggerFactory;
import org.webrtc.f_2;

public class MotionHelpers implements Hooks, PeerObserver, ILoggerFactory, Provider, CompatCheck, Factory, Validator, FriendStatus {

    /**
     * Set once by a constructor; toString checks for 28 and createCollection checks for 6 to 9,
     * and any other value takes their default branches.
     */
    public final int kind;


    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public Logger getLogger(String name) {
        return Defaults.EMPTY;
    }

    public MotionHelpers() {
        // The no-argument form always uses kind 29, so toString and createCollection take their
        // default branches.
        this.kind = 29;
        new s_2();
    }

    public MotionHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind 4 is kept.
     */
    public MotionHelpers(a0_2 owner) {
        this.kind = 4;
    }

    @Override
    public void onCheckResult(CheckResult result, boolean profileInstalled) {
    }

    @Override
    public long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResult(int resultCode, Object resultObject) {
        // Codes 6, 7 and 8 are the failure cases: they go to Log.e with resultObject cast to
        // Throwable, so callers must pass a Throwable or null for them. Any code not in the
        // switch, such as 9, logs an empty debug message.
        String msg;
        switch (resultCode) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                msg = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) resultObject);
        } else {
            Log.d("ProfileInstaller", msg);
        }
    }

    /**
     * Returns the smallest of 13, 15, 16 or 18 bits whose strict upper bound exceeds size, so 8190
     * gives 13 but 8191 gives 15, and 10000 also gives 15. Sizes of 262143 or more call f_2.o and
     * return 0.
     */
    public static int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        f_2.o("Can't represent a size of " + size + " in Constraints");
        return 0;
    }

    @Override
    public ChatMessage2 buildWildcardKey(Pattern style) {
        style.getClass();
        String repeat = StringMatcher.repeat(style.text.length(), "*");
        repeat.getClass();
        int length = repeat.length();
        // Walks back from the last index while the character is a separator; if every character is
        // one, length ends at -1 and the kept text is empty.
        do {
            length--;
            if (length < 0) {
                break;
            }
        } while (MessageStatus.isSeparator(repeat.charAt(length)));
        CharSequence text = repeat.subSequence(0, length + 1);
        return new ChatMessage2(new Pattern(text.toString(), null, 6), new Rule(20));
    }

    @Override
    public Object get() {
        // Builds one Constraint per priority; get returns null instead of a Config if any Priority
        // constant has no entry in the map.
        Rule rule = new Rule(23);
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet == null) {
            f_2.n("Null flags");
            return null;
        }
        Constraint constraint = new Constraint(30000, 86400000, emptySet);
        hashMap.put(Priority.DEFAULT, constraint);
        if (emptySet == null) {
            f_2.n("Null flags");
            return null;
        }
        Constraint constraint2 = new Constraint(1000, 86400000, emptySet);
        hashMap.put(Priority.HIGHEST, constraint2);
        if (emptySet == null) {
            f_2.n("Null flags");
            return null;
        }
        // Only VERY_LOW carries flags, here NETWORK_UNMETERED and DEVICE_IDLE; the other two
        // priorities use the empty set.
        Set<Flag> unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Flag[]{Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE})));
        if (unmodifiableSet == null) {
            f_2.n("Null flags");
            return null;
        }
        Constraint constraint3 = new Constraint(86400000, 86400000, unmodifiableSet);
        hashMap.put(Priority.VERY_LOW, constraint3);
        // Comparing the key count against Priority.values() means adding a Priority constant
        // without a put here makes every call return null.
        if (hashMap.keySet().size() < Priority.values().length) {
            f_2.q("Not all priorities have been configured");
            return null;
        }
        new HashMap();
        return new Config(rule, hashMap);
    }

    @Override
    public INetworkTimeSync createWithTimestamp(long timeStamp, ConstraintMode config, ConstraintListener listener) {
        // The config and listener arguments are ignored; only the timestamp, anchored at
        // OffsetMath.origin, reaches the new observer.
        return new ChannelObserver(ChannelState.create(OffsetMath.origin, timeStamp));
    }

    @Override
    public boolean handleCheckResult(CheckResult result) {
        return false;
    }

    @Override
    public Object createCollection() {
        // Kinds 6 to 9 give a sorted set, a deque, a concurrent sorted map and a sorted map; every
        // other kind gets a DefaultCollection.
        switch (this.kind) {
            case 6:
                return new TreeSet();
            case 7:
                return new ArrayDeque();
            case 8:
                return new ConcurrentSkipListMap();
            case 9:
                return new TreeMap();
            default:
                return new DefaultCollection(true);
        }
    }

    /**
     * An unbounded maximum (Integer.MAX_VALUE) is sized by its minimum instead. Width and height
     * together may use at most 31 bits: width 70000 (18 bits) with height 20000 (15 bits) needs 33
     * and is rejected with 0.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int focus;
        int height = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int numBitsNeededForHeight = bitsForSize(height);
        int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int numBitsNeededForWidth = bitsForSize(width);
        if (numBitsNeededForHeight + numBitsNeededForWidth > 31) {
            f_2.o("Can't represent a width of " + width + " and height of " + height + " in Constraints");
            return 0;
        }
        // The width bit count picks a two-bit code stored in the lowest bits, which also selects
        // the minHeight shift from BitShifts.shifts, so the decoder can find where each field
        // starts.
        if (numBitsNeededForWidth == 13) {
            focus = 3;
        } else if (numBitsNeededForWidth == 15) {
            focus = 2;
        } else if (numBitsNeededForWidth == 16) {
            focus = 0;
        } else if (numBitsNeededForWidth == 18) {
            focus = 1;
        } else {
            f_2.q("Should only have the provided constants.");
            return 0;
        }
        long packedMinWidth = (long) minWidth;
        // Maximums are stored as value plus one so that 0 means unbounded; e.g. packFixedSize(100,
        // 200) gives both sizes 13 bits, code 3, width flag 101 at bit 33, height flag 201, and
        // minWidth 100 shifted left by 2.
        int maxWidthFlag = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int maxHeightFlag = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        int minHeightOffset = BitShifts.shifts[focus];
        return (((long) maxWidthFlag) << 33) | (((long) focus) | (packedMinWidth << 2)) | (((long) minHeight) << minHeightOffset) | (((long) maxHeightFlag) << (minHeightOffset + 31));
    }

    public static MotionHelpers fromStyleRes(Context context, int styleResId) {
        // A styleResId of 0 fails this check before any attributes are read.
        Preconditions.checkTrue("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.calendarItem);
        // Attribute indices 0, 2, 1 and 3 fill left, top, right and bottom in that order.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(0, 0), obtainStyledAttributes.getDimensionPixelOffset(2, 0), obtainStyledAttributes.getDimensionPixelOffset(1, 0), obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        AttributeReader.read(context, obtainStyledAttributes, 4);
        AttributeReader.read(context, obtainStyledAttributes, 9);
        AttributeReader.read(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ThemeResolver.load(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new BaseSet(0)).apply();
        // Recycling must come after the last read from the TypedArray; only the rect values,
        // already copied, are used after it.
        obtainStyledAttributes.recycle();
        // The returned style is a plain kind-11 instance; the rect feeds only the dimension checks
        // that follow.
        MotionHelpers style = new MotionHelpers(11);
        Preconditions.checkDimension(rect.left);
        Preconditions.checkDimension(rect.top);
        Preconditions.checkDimension(rect.right);
        Preconditions.checkDimension(rect.bottom);
        return style;
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which asks for the signatures array to be filled
        // in; an unknown package throws NameNotFoundException.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    public static long packFixedSize(int dimension, int dimension2) {
        // Negative sizes call f_2.b and return 0 instead of packing.
        if (dimension < 0 || dimension2 < 0) {
            f_2.b("width(" + dimension + ") and height(" + dimension2 + ") must be >= 0");
            return 0;
        }
        return packConstraints(dimension, dimension, dimension2, dimension2);
    }

    public static long packWidth(int dimension) {
        if (dimension < 0) {
            f_2.b("width(" + dimension + ") must be >= 0");
            return 0;
        }
        // Height gets minimum 0 and no maximum, so its flag packs as 0.
        return packConstraints(dimension, dimension, 0, Integer.MAX_VALUE);
    }

    public InstallState resolveInstallState(Context context, String apkPath, InstallChecker installChecker) {
        InstallState resState = new InstallState();
        resState.fallbackResult = 0;
        resState.nativeResult = 0;
        resState.state = 0;
        // The fallback check runs only when the native check returns 0; state becomes 1 for a
        // nonzero native result, -1 for a nonzero fallback result, and stays 0 when both return 0.
        resState.nativeResult = installChecker.checkNative(context, apkPath, true);
        if (resState.nativeResult != 0) {
            resState.state = 1;
        } else {
            resState.fallbackResult = installChecker.checkFallback(context, apkPath);
            if (resState.fallbackResult != 0) {
                resState.state = -1;
            }
        }
        return resState;
    }

    /**
     * Binary search over newline-terminated rules that must be sorted by unsigned bytes, with a
     * final newline so the forward scan stops. The key is labels[index..] joined by dots; labels
     * {"co","uk"} at index 0 match the rule line "co.uk" and return "co.uk", while no match
     * returns null.
     */
    public static final String findDomainRule(byte[] tableBytes, byte[][] labels, int index) {
        byte[] wildcardLabel = PublicSuffixDatabase.e;
        int hi = tableBytes.length;
        int lo = 0;
        while (lo < hi) {
            int mid;
            // step back to the start of the rule line that contains the midpoint
            for (mid = (lo + hi) / 2; mid > -1 && tableBytes[mid] != 10; mid--) {
            }
            // start is the first byte of the rule; the loop below scans forward to its closing
            // newline (byte 10) to find end.
            int start = mid + 1;
            int matchOffset = 1;
            int end;
            while (true) {
                end = start + matchOffset;
                if (tableBytes[end] == 10) {
                    break;
                }
                matchOffset++;
            }
            int ruleLen = end - start;
            int labelIndex = index;
            boolean segmentMatched = false;
            int targetIndex = 0;
            int tableIndex = 0;
            int byteMatch;
            while (true) {
                int labelByte;
                if (segmentMatched) {
                    // a dot separates consecutive labels
                    labelByte = 46;
                    segmentMatched = false;
                } else {
                    byte labelValue = labels[labelIndex][targetIndex];
                    byte[] table = Bytes.table;
                    // Bytes are compared as unsigned values by masking with 255, matching the
                    // table's sort order.
                    labelByte = labelValue & 255;
                }
                byte ruleValue = tableBytes[start + tableIndex];
                byte[] table = Bytes.table;
                byteMatch = labelByte - (ruleValue & 255);
                if (byteMatch != 0) {
                    break;
                }
                tableIndex++;
                targetIndex++;
                if (tableIndex == ruleLen) {
                    break;
                }
                if (labels[labelIndex].length != targetIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                // Set to -1 because the next pass emits the dot without reading a label byte and
                // then increments it back to 0 for the next label's first byte.
                targetIndex = -1;
                segmentMatched = true;
            }

            if (byteMatch >= 0) {
                // A positive difference means the key sorts after this rule, so the search moves
                // past its newline; a negative one falls through to hi = mid.
                if (byteMatch > 0) {
                    lo = end + 1;
                    continue;
                }
                // With all compared bytes equal, the key and rule are compared by the lengths they
                // still have left: equal returns the rule, a longer key searches higher, and a
                // longer rule searches lower.
                int targetDiff = ruleLen - tableIndex;
                int targetSegmentDiff = labels[labelIndex].length - targetIndex;
                int idx = labelIndex + 1;
                int labelsLength = labels.length;
                while (idx < labelsLength) {
                    targetSegmentDiff += labels[idx].length;
                    idx++;
                }
                if (targetSegmentDiff >= targetDiff) {
                    if (targetSegmentDiff <= targetDiff) {
                        Charset charset = StandardCharsets.UTF_8;
                        charset.getClass();
                        return new String(tableBytes, start, ruleLen, charset);
                    }
                    lo = end + 1;
                    continue;
                }
            }
            hi = mid;
        }
        return null;
    }

    public static ByteString decodeHex(String s) {
        // Odd-length input calls f_2.b and returns null; otherwise each pair of characters becomes
        // one byte, the first as the high four bits.
        if (s.length() % 2 == 0) {
            byte[] result = new byte[(s.length() / 2)];
            for (int i = 0; i < result.length; i++) {
                int offset = i * 2;
                result[i] = (byte) ((HexCodec.digit(s.charAt(offset)) << 4) + HexCodec.digit(s.charAt(offset + 1)));
            }
            return new ByteString(result);
        }
        f_2.b("Unexpected hex string: " + s);
        return null;
    }

    public static ByteString encodeUtf8(String s) {
        s.getClass();
        // The string is encoded with Charsets.utf8, and the source string is stored in text so the
        // ByteString carries both forms; a null s throws at getClass.
        ByteString byteString = new ByteString(Objects.requireNonNull(s.getBytes(Charsets.utf8)));
        byteString.text = s;
        return byteString;
    }
}
