/*
 * One function class whose kind picks among 27 unrelated single-argument mappings run by I(). They
 * include key extractors, string predicates, hex formatting, video-track logging, renderer
 * release, drawing and search-item building. Kinds 0 to 25 each have their own case, and any other
 * kind falls through to a null check. Each case casts its argument to the type it expects, so an
 * argument of another type throws ClassCastException.
 */
package app.call;

import android.graphics.Path;
import android.util.Log;
import android.view.View;

import app.chat.FileItemData;
import app.chat.ui2.ConversationUi;
import app.chat2.MessageListItem;
import app.chat2.SearchResultItem;

import collections.LazySequence;

import kotlin.Unit;

import drawing.DrawScope;

import kotlin.jvm.functions.Function1;

import geometry.SizeUtils;

import graphics.AlphaColor;
import graphics.ColorBuilder;
import graphics.Paint;
import graphics.PathBuilder;

import java.util.Arrays;
import java.util.Locale;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import sequences.ItemSequence;

import text.StringMatcher;
import text.StringUtils;

public final class CallActionHandler implements q8.c_2 {
    public final int kind;

    /**
     * Ignores the CallManager and selects kind 0, which just returns Unit.
     */
    public CallActionHandler(CallManager callManager) {
        this.kind = 0;
    }

    public CallActionHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object I(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                ((Byte) obj).byteValue();
                // Two lowercase hex digits per byte, with a negative byte printed as its unsigned
                // value: (byte) -1 gives "ff" and 10 gives "0a". A null argument fails at the
                // unboxing just above.
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte) obj}, 1));
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Joins uid and state with a colon, so two participants share a key only if both
                // parts match as strings.
                return ((Participant) obj).uid + ":" + ((Participant) obj).state;
            case 4:
                String str = (String) obj;
                // True for strings that start with "endTime:" or "announcementId:". Cases 4 and 5
                // are identical.
                return Boolean.valueOf(StringMatcher.startsWith(str, "endTime:", false) || StringMatcher.startsWith(str, "announcementId:", false));
            case 5:
                String str2 = (String) obj;
                return Boolean.valueOf(StringMatcher.startsWith(str2, "endTime:", false) || StringMatcher.startsWith(str2, "announcementId:", false));
            case 6:
                ChatGroup chatGroup = (ChatGroup) obj;
                // Wraps the group's members in a LazySequence. Cases 6 and 7 are identical.
                return new LazySequence(1, chatGroup.members);
            case 7:
                ChatGroup chatGroup2 = (ChatGroup) obj;
                return new LazySequence(1, chatGroup2.members);
            case 8:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 9:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 10:
                VideoTrack videoTrack = (VideoTrack) obj;
                // Logs only whether a track arrived; a null track still returns Unit.
                Log.d("CallScreen", "Remote video track bound: track=" + (videoTrack != null));
                return Unit.INSTANCE;
            case 11:
                VideoTrack videoTrack2 = (VideoTrack) obj;
                Log.d("CallScreen", "Local video track bound: track=" + (videoTrack2 != null));
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                View view = (View) obj;
                Log.d("CameraTestScreen", "释放渲染器");
                try {
                    // Only a SurfaceViewRenderer is released and other views are ignored. A
                    // failing release is logged rather than thrown.
                    if (view instanceof SurfaceViewRenderer) {
                        ((SurfaceViewRenderer) view).release();
                        Log.d("CameraTestScreen", "渲染器已释放");
                    }
                } catch (Exception e) {
                    Log.e("CameraTestScreen", "释放渲染器失败", e);
                }
                return Unit.INSTANCE;
            case 14:
                // Sort key: directories map to 0 and files to 1, so an ascending sort lists
                // directories first.
                return ((FileItemData) obj).isDirectory ? 0 : 1;
            case 15:
                FileItemData fileItemData = (FileItemData) obj;
                // Locale.ROOT keeps the key independent of the device language, so names compare
                // the same under every locale.
                String lowerCase = fileItemData.name.toLowerCase(Locale.ROOT);
                return lowerCase;
            case 16:
                Paint paint = (Paint) obj;
                paint.color = ColorBuilder.DEFAULT_COLOR;
                return Unit.INSTANCE;
            case 17:
                // Play-style triangle scaled to the canvas size
                DrawScope drawScope = (DrawScope) obj;
                PathBuilder newPath = ColorBuilder.newPath();
                // The vertices are (0.3w, 0.15h), (0.3w, 0.85h) and (0.85w, 0.5h); on a 100 by 100
                // canvas that gives (30, 15), (30, 85) and (85, 50).
                float width = SizeUtils.width(drawScope.size()) * 0.3f;
                float height = SizeUtils.height(drawScope.size()) * 0.15f;
                Path path = newPath.path;
                path.moveTo(width, height);
                newPath.lineTo(SizeUtils.width(drawScope.size()) * 0.3f, SizeUtils.height(drawScope.size()) * 0.85f);
                newPath.lineTo(SizeUtils.width(drawScope.size()) * 0.85f, SizeUtils.height(drawScope.size()) * 0.5f);
                path.close();
                DrawScope.drawPath(drawScope, newPath, AlphaColor.OPAQUE, null, 60);
                return Unit.INSTANCE;
            case 18:
                ChatGroup chatGroup3 = (ChatGroup) obj;
                return chatGroup3.id;
            case 19:
                FriendRequest friendRequest = (FriendRequest) obj;
                return friendRequest.id;
            case 20:
                FriendRequest friendRequest2 = (FriendRequest) obj;
                return friendRequest2.id;
            case 21:
                MessageListItem messageListItem = (MessageListItem) obj;
                String str3 = "conversation-" + messageListItem.userId;
                String str4 = messageListItem.userId;
                String str5 = messageListItem.displayName;
                String str6 = messageListItem.lastMessage;
                // A blank last message is replaced by a fixed placeholder, so the snippet is never
                // empty.
                if (StringUtils.isBlank(str6)) {
                    str6 = "打开会话查看详情";
                }
                long j = messageListItem.lastMessageTimestamp;
                // A timestamp of zero or below gets an empty time label instead of a formatted
                // one.
                return new SearchResultItem(str3, str4, str5, "会话", str6, j, j > 0 ? ConversationUi.formatTimestamp(j) : "", "会话");
            case 22:
                SearchResultItem searchResultItem = (SearchResultItem) obj;
                // Cases 22 and 23 both key search results by messageId.
                return searchResultItem.messageId;
            case 23:
                SearchResultItem searchResultItem2 = (SearchResultItem) obj;
                return searchResultItem2.messageId;
            case 24:
                ItemSequence itemSequence = (ItemSequence) obj;
                return itemSequence.iterator();
            case 25:
                // Identity mapping
                return obj;
            default:
                // Any kind outside 0 to 25 lands here and reports whether the argument is null.
                return Boolean.valueOf(obj == null);
        }
    }
}
