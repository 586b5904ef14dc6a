package app.call2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.util.Range;
import android.util.Size;

import app.call.CameraInfoResult;

import app.chat.ui.ChatScreenKt;
import app.chat.ContactItemContent;
import app.chat.ConversationListContent;

import app.state.MutableState;

import app.contact.ContactComparator;
import kotlin.Pair;
import kotlin.Unit;
import lists.CollectionUtils;
import lists.ListUtils;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import kotlin.jvm.functions.Function1;

import lazy.LazyListScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The field names fit kind 0. In the other kinds the same two states hold a Uri/name pair and a
 * flag, or a list of items and an extra state handed to the item content.
 */
public final class CameraInfoLambda implements q8.c_2 {
    // Selects which of the bodies in invoke runs
    public final int kind;
    public final Context $context;
    public final MutableState $supportedResolutions$delegate;
    public final MutableState $cameraInfo$delegate;

    /**
     * Takes the context first. The constructor at the end takes the first state first; both fill
     * the same fields.
     */
    public CameraInfoLambda(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.$context = context;
        this.$supportedResolutions$delegate = mutableState;
        this.$cameraInfo$delegate = mutableState2;
    }

    @Override
    public final Object I(Object obj) {
        // Any kind value other than 0, 1 or 2 runs the default branch.
        switch (this.kind) {
            case 0: {
                Context cacheLayout = this.$context;

                StringBuilder offset = new StringBuilder();
                // The catch sits outside the camera loop. Any exception, such as a failed cast or
                // a characteristics lookup failure, stops all remaining cameras; its message is
                // appended, and the text built so far is still stored.
                try {
                    Object sensors = cacheLayout.getSystemService("camera");
                    CameraManager anchor = (CameraManager) sensors;
                    offset.append("=== 摄像头信息 ===\n\n");
                    for (String tag : anchor.getCameraIdList()) {
                        CameraCharacteristics pos0 = anchor.getCameraCharacteristics(tag);
                        Integer num = (Integer) pos0.get(CameraCharacteristics.LENS_FACING);
                        offset.append("摄像头 ID: " + tag + "\n");
                        // LENS_FACING values 0, 1 and 2 get front, back and external labels. A
                        // null or any other value gets the unknown label.
                        offset.append("朝向: " + ((num != null && num.intValue() == 0) ? "前置摄像头" : (num != null && num.intValue() == 1) ? "后置摄像头" : (num != null && num.intValue() == 2) ? "外接摄像头" : "未知") + "\n");
                        StreamConfigurationMap pos1 = (StreamConfigurationMap) pos0.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (pos1 != null) {
                            // Only sizes offered for a SurfaceTexture output are considered.
                            Object[] children = pos1.getOutputSizes(SurfaceTexture.class);
                            if (children != null) {
                                ContactComparator comparator = new ContactComparator(11);
                                if (children.length != 0) {
                                    // Sorts a copy so the array returned by the map is not
                                    // reordered in place. The lines below label the first element
                                    // as highest and the last as lowest, so those labels depend on
                                    // the order ContactComparator(11) produces.
                                    children = Arrays.copyOf(children, children.length);
                                    if (children.length > 1) {
                                        Arrays.sort(children, comparator);
                                    }
                                }
                                List nested = Arrays.asList(children);
                                Size extraDragOffset = (Size) ListUtils.firstOrNull(nested);
                                Size currentDragY = (Size) ListUtils.lastOrNull(nested);
                                // With an empty size array both ends are null, and string
                                // concatenation then prints "nullxnull".
                                offset.append("最高分辨率: " + (extraDragOffset != null ? Integer.valueOf(extraDragOffset.getWidth()) : null) + 'x' + (extraDragOffset != null ? Integer.valueOf(extraDragOffset.getHeight()) : null) + '\n');
                                offset.append("最低分辨率: " + (currentDragY != null ? Integer.valueOf(currentDragY.getWidth()) : null) + 'x' + (currentDragY != null ? Integer.valueOf(currentDragY.getHeight()) : null) + '\n');
                                // Sizes below 320x240 are left out of the selectable resolutions
                                ArrayList out = new ArrayList();
                                for (Object attr0 : nested) {
                                    Size w = (Size) attr0;
                                    if (w.getWidth() >= 320 && w.getHeight() >= 240) {
                                        out.add(attr0);
                                    }
                                }
                                // Each kept Size becomes a (width, height) Pair of Integers; for
                                // example, 1920x1080 becomes Pair(1920, 1080).
                                ArrayList reminders = new ArrayList(CollectionUtils.defaultCapacity(out));
                                for (Object item : out) {
                                    Size size = (Size) item;
                                    reminders.add(new Pair(Integer.valueOf(size.getWidth()), Integer.valueOf(size.getHeight())));
                                }
                                // Keeps only the first 15 qualifying pairs. This state is
                                // overwritten for each camera that reports sizes, so after the
                                // loop it holds the last such camera's list.
                                this.$supportedResolutions$delegate.setValue(ListUtils.take(15, reminders));
                                offset.append("\n可用分辨率:\n");
                                // Reads the list back from the state rather than from reminders,
                                // so the printed list is exactly the truncated one.
                                for (Pair level : (List<Pair>) this.$supportedResolutions$delegate.getValue()) {
                                    offset.append("  - " + ((Number) level.getFirst()).intValue() + "x" + ((Number) level.getSecond()).intValue() + "\n");
                                }
                            }
                        }
                        int[] ints = (int[]) pos0.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                        if (ints != null) {
                            // Prints only how many autofocus modes exist, not what they are.
                            offset.append("\n支持对焦模式: " + ints.length + "种\n");
                        }
                        Range cacheId = (Range) pos0.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                        if (cacheId != null) {
                            offset.append("ISO范围: " + cacheId.getLower() + " - " + cacheId.getUpper() + "\n");
                        }
                        Range exposureTriggerPairs = (Range) pos0.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                        if (exposureTriggerPairs != null) {
                            offset.append("曝光时间范围: " + exposureTriggerPairs.getLower() + " - " + exposureTriggerPairs.getUpper() + " ns\n");
                        }
                        offset.append("\n");
                    }
                } catch (Exception e1) {
                    offset.append("查询失败: " + e1.getMessage() + "\n");
                }
                this.$cameraInfo$delegate.setValue(offset.toString());
                // The report is already stored in the second state; the returned CameraInfoResult
                // is built from a fixed constant.
                return new CameraInfoResult(6);
            }

            case 1: {
                Object o = this.$supportedResolutions$delegate;
                Uri uri = (Uri) obj;
                // A null Uri leaves both states untouched and still returns Unit.
                if (uri != null) {
                    Context resultUri = this.$context;
                    String fileName = ChatScreenKt.resolveFileName(resultUri, uri);
                    if (fileName == null) {
                        // Used when resolveFileName returns null, so the pair never holds a null
                        // name.
                        fileName = "unknown_file";
                    }
                    ((MutableState) o).setValue(new Pair(uri, fileName));
                    // The second state becomes TRUE only when a Uri was given; this branch never
                    // sets it to false.
                    this.$cameraInfo$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyListScope borderlessUri = (LazyListScope) obj;
                MutableState fullName = this.$supportedResolutions$delegate;
                // The item count is read once from the list at call time. The item content
                // receives the state itself, not the size, so it reads the entries on its own.
                int animEndEvent = ((List) fullName.getValue()).size();
                ComposableLambda isKeyboardVisible = ComposableLambdas.create(-2036844750, new ContactItemContent(this.$context, fullName, this.$cameraInfo$delegate), true);
                // items(count, itemContent) with the default key and content type
                LazyListScope.items(borderlessUri, animEndEvent, isKeyboardVisible);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope itemCount = (LazyListScope) obj;
                // The count, the span object and the item content all use this one read of the
                // list, so they agree within this call even if the state changes later.
                List items2 = (List) this.$supportedResolutions$delegate.getValue();
                itemCount.items(items2.size(), null, new LazyGridItemSpan(1, items2),
                        ComposableLambdas.create(-632812321, new ConversationListContent(items2, this.$context, this.$cameraInfo$delegate, 0), true));
                return Unit.INSTANCE;
            }
        }
    }

    public CameraInfoLambda(MutableState mutableState, Context context, MutableState mutableState2, int i) {
        this.kind = i;
        this.$supportedResolutions$delegate = mutableState;
        this.$context = context;
        this.$cameraInfo$delegate = mutableState2;
    }
}
