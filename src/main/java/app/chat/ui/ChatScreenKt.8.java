package app.chat.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.compose.foundation.layout.FillElement;
import app.call2.ReconnectAction;
import actions.ReconnectActionRow;
import base.ResultFailure;
import base.UnitValue;
import call.ImagePickerRestart;
import app.call.MessageManager;
import call.SortKeySelector;
import app.chat.ComposableLambdaKeys;
import app.chat.FileItemData;
import app.chat.MediaLoader;
import app.chat.PlayIconDrawer;
import chat.SeparatorRestart;
import chat.ThumbnailImageRestart;
import collections.CollectionSorts;
import collections.EmptyItems;
import comparisons.MultiSelectorComparator;
import composeutil.ComposeOutlines;
import font.TextWeight;
import foundationlayout.Arrangements;
import foundationlayout.Boxes;
import foundationlayout.Columns;
import foundationlayout.HorizontalArrangement;
import foundationlayout.PaddingValues;
import foundationlayout.Rows;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.BasicColors;
import graphics.BasicShapes;
import graphics.BitmapImage;
import grid.GridColumns;
import groups.GroupCalls;
import internal.ContentLambda;
import internal.LocalMap;
import intrinsics.Intrinsics;
import layout.ContentScales;
import layout.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposerKeys;
import runtime.ContentCalls;
import runtime.LocalKey;
import app.state.MutableState;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.RuntimeKt;
import runtime.StateToken;
import runtime.UiComposer;
import shape.CornerShapes;
import shape.RoundedShape;
import shapes.Shape;
import text.Strings;
import app.theme.ColorPalette;
import uibase.Alignments;
import uibase.BoxAlignment;
import uibase.Modifier;
import uibase.ModifierCompanion;
import uibase.VerticalAlignment;
import widgets.Clips;
import widgets.LazyGrids;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ChatScreenKt {

    public static final void setFlag(MutableState flagState, boolean value) {
        flagState.setValue(value);
    }

    public static final void loadFolderContents(Context context, MutableState treeUriState, MutableState folderIdState,
            MutableState loadingState, MutableState itemsState, Uri treeUri, String folderId) {
        // The tree and folder are recorded before listing, so they reflect the requested location
        // even when the listing fails.
        treeUriState.setValue(treeUri);
        folderIdState.setValue(folderId);
        // Loading is true for the whole listing and set back to false after any outcome, including
        // a null tree.
        loadingState.setValue(Boolean.TRUE);
        ArrayList<FileItemData> items = new ArrayList<>();
        // Without a tree URI, the item list is published empty.
        if (treeUri != null) {
            try {
                Uri childrenUri;
                if (folderId != null) {
                    childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, folderId);
                } else {
                    // A null folder lists the tree's root document. A null root id is passed as an
                    // empty string rather than aborting.
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                    childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                            treeDocumentId == null ? "" : treeDocumentId);
                }
                String[] projection = {"document_id", "_display_name", "mime_type"};
                Cursor cursor = context.getContentResolver().query(childrenUri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        // These columns throw if the provider omits them. The outer catch then
                        // publishes an empty list.
                        int idColumn = cursor.getColumnIndexOrThrow("document_id");
                        int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                        int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
                        while (cursor.moveToNext()) {
                            String documentId = cursor.getString(idColumn);
                            String displayName = cursor.getString(nameColumn);
                            // Entries are marked as directories by comparing their MIME type with
                            // the DocumentsContract directory type.
                            boolean isDirectory = Intrinsics.areEqual(cursor.getString(mimeColumn),
                                    "vnd.android.document/directory");
                            Uri documentUri = isDirectory ? DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                                    : DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                            // A row with no display name or document URI throws here. The outer
                            // catch ends the listing with the rows read before it.
                            items.add(new FileItemData(Objects.requireNonNull(documentUri),
                                    Objects.requireNonNull(displayName), documentId, isDirectory));
                        }
                    } catch (Throwable error) {
                        // On a failed read the cursor is closed together with the error, and the
                        // error is rethrown to the outer catch. On success it is closed below.
                        Closeables.closeFinally(cursor, error);
                        throw error;
                    }
                    cursor.close();
                }
                // Sorting uses two keys in order, the second breaking ties in the first. A failure
                // here leaves the list unsorted.
                Function1[] selectors = {new SortKeySelector(14), new SortKeySelector(15)};
                CollectionSorts.sortWith(items, new MultiSelectorComparator(selectors));
            } catch (Exception ignored) {
                // A failed listing leaves the items gathered so far
            }
        }
        // A new list is always published, even when empty, so stale items from the previous folder
        // are replaced.
        itemsState.setValue(items);
        loadingState.setValue(Boolean.FALSE);
    }

    public static final boolean getSelectedFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final void ImagePicker(Context context, Function1 onImagesSelected, Function0 onDismiss,
            UiComposer composer, int changed) {
        StateToken policy = StateToken.STRUCTURAL;
        Integer zero = 0;
        composer.startRestartGroup(-1219203997);
        int dirty;
        // A non-zero group in changed means the caller already knows whether this argument
        // changed. Only a zero group triggers a comparison here, which writes 4 for changed or 2
        // for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onImagesSelected) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        // Each parameter owns a bit group in the change mask: bits 0x6 for context, 0x30 for
        // onImagesSelected and 0x180 for onDismiss. 0x92 (146) means every group reads "unchanged"
        // (2, 16, 128) and bit 0 is clear, so the previous output can be reused.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // Images, selection and loading are remembered in this fixed order. The slot order
            // must stay the same between compositions, or each read returns another state's value.
            Object rememberedImages = composer.rememberedValue();
            EmptyItems emptyList = EmptyItems.INSTANCE;
            StateToken empty = ComposerKeys.EMPTY;
            if (rememberedImages == empty) {
                rememberedImages = RuntimeKt.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedImages);
            }
            MutableState imagesState = (MutableState) rememberedImages;
            Object rememberedSelection = GroupCalls.nextRememberedValue(1849434622, composer, false);
            if (rememberedSelection == empty) {
                rememberedSelection = RuntimeKt.mutableStateOf(emptyList, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedState = (MutableState) rememberedSelection;
            Object rememberedLoading = GroupCalls.nextRememberedValue(1849434622, composer, false);
            if (rememberedLoading == empty) {
                // Loading starts true so the spinner, not an empty grid, shows before the loader
                // reports.
                rememberedLoading = RuntimeKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.end(false);
            composer.startReplaceableGroup(-1746271574);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedLoader = composer.rememberedValue();
            // The loader captures context, so it is rebuilt whenever the context instance changes.
            // A new loader started against an old context would write into the same remembered
            // image and loading states.
            if (contextChanged || rememberedLoader == empty) {
                rememberedLoader = new MediaLoader(context, imagesState, loadingState, null, 0);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadEffect = (Function2) rememberedLoader;
            composer.end(false);
            // The effect key is a constant, so a changed context alone does not restart loading.
            RuntimeKt.launchedEffect(composer, UnitValue.INSTANCE, loadEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            LocalKey localColors = androidx.compose.material3.u0_2.a;
            long background = ((androidx.compose.material3.s0_2) composer.consume(localColors)).a();
            Shape rectangle = BasicShapes.RECTANGLE;
            Modifier rootModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda columnContent = Materializers.materializerOf(rootModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeKt.updateNode(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            RuntimeKt.updateNode(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ContentCalls.emitContent(composer, columnContent, composer, zero, 2058660585);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier headerModifier = Borders.border(androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 16), 1,
                    BasicColors.withAlpha(0.3F, ((androidx.compose.material3.s0_2) composer.consume(localColors)).e()),
                    rectangle);
            HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            ContentLambda headerContent = Materializers.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, headerPolicy, setMeasurePolicy);
            RuntimeKt.updateNode(composer, headerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeOutlines.applyKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            headerContent.invoke(new NodeUpdater(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            // The count shows the live selection size against a fixed 10. For example, three picks
            // render as "(3/10)".
            String title = "\u9009\u62e9\u56fe\u7247 (" + ((List) selectedState.getValue()).size() + "/10)";
            long titleSize = TextUnits.sp(18);
            TextWeight titleWeight = TextWeight.TITLE;
            androidx.compose.material3.f6.b(title, null,
                    ((androidx.compose.material3.s0_2) composer.consume(localColors)).e(), titleSize, titleWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy buttonsPolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonsHash = composer.compoundKeyHash;
            LocalMap buttonsLocals = composer.currentCompositionLocalMap();
            ContentLambda buttonsContent = Materializers.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, buttonsPolicy, setMeasurePolicy);
            RuntimeKt.updateNode(composer, buttonsLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                ComposeOutlines.applyKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
            }
            ContentCalls.emitContent(composer, buttonsContent, composer, zero, 2058660585);
            // Shifting right by 6 moves onDismiss's group (0x180) into the first parameter's slot
            // (0xe) for the button call. This passes on what is already known about its stability.
            androidx.compose.material3.y0_2.j(onDismiss, null, false, null, null, null, null,
                    ComposableLambdaKeys.dismissButtonContent, composer, dirtyFlags >> 6 & 0xe | 0x30000000, 510);
            composer.startReplaceableGroup(-1633490746);
            // 32 in the 0x70 group means onImagesSelected changed. Only then is the confirm action
            // rebuilt, so it never calls a stale callback.
            boolean callbackChanged = (dirtyFlags & 0x70) == 32;
            Object rememberedConfirm = composer.rememberedValue();
            if (callbackChanged || rememberedConfirm == empty) {
                rememberedConfirm = new ReconnectAction(onImagesSelected, selectedState, 5);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.end(false);
            // Confirm stays disabled while nothing is selected. This keeps onImagesSelected from
            // receiving an empty pick from this button.
            androidx.compose.material3.y0_2.j(onConfirm, null, !((List) selectedState.getValue()).isEmpty(), null,
                    null, null, null, ComposableLambdaKeys.confirmButtonContent, composer, 805306368, 506);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
            // The spinner and the grid sit under different group keys. Switching between them
            // replaces one subtree with the other instead of reusing its slots.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceableGroup(432459091);
                BoxAlignment center = Alignments.CENTER;
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                ContentLambda boxContent = Materializers.materializerOf(fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeKt.updateNode(composer, boxPolicy, setMeasurePolicy);
                RuntimeKt.updateNode(composer, boxLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ContentCalls.emitContent(composer, boxContent, composer, zero, 2058660585);
                androidx.compose.material3.i3.a(null,
                        ((androidx.compose.material3.s0_2) composer.consume(localColors)).h(), 0.0F, 0L, 0, composer,
                        0, 29);
                ComposeOutlines.closeLayout(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(432730031);
                GridColumns columns = new GridColumns();
                float spacing = 8;
                // An 8 dp inset on every side of the grid.
                PaddingValues contentPadding = new PaddingValues(spacing, spacing, spacing, spacing);
                composer.startReplaceableGroup(-1746271574);
                boolean gridContextChanged = composer.changedInstance(context);
                Object rememberedGrid = composer.rememberedValue();
                // The grid item builder is rebuilt only for a new context. The image and selection
                // states it reads are remembered objects, so their updates reach it without
                // rebuilding.
                if (gridContextChanged || rememberedGrid == empty) {
                    rememberedGrid = new ReconnectActionRow(imagesState, context, selectedState, 2);
                    composer.updateRememberedValue(rememberedGrid);
                }
                Function1 gridItems = (Function1) rememberedGrid;
                composer.end(false);
                LazyGrids.verticalGrid(columns, fillMaxSize, null, contentPadding, null, null, null, false, gridItems,
                        composer, 3120);
                composer.end(false);
            }
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the original changed mask, not the
            // computed dirty mask.
            scope.updateBlock = new ImagePickerRestart(context, onImagesSelected, onDismiss, changed);
        }
    }

    public static final boolean getLoadingFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    public static final void ThumbnailImage(MessageManager viewModel, String item, float size, Modifier modifier,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(71085317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Bit 8 in defaults marks the modifier as omitted. Its group is then forced to "unchanged"
        // (0xc00), and the plain companion modifier is substituted only when the body actually
        // runs.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Same skip test with four parameter groups. 0x492 (1170) is 2 + 16 + 128 + 1024, meaning
        // viewModel, item, size and modifier all unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            // The value from resolveDisplayName is decoded as a file path. The value from
            // resolveAlias is used for the image description and the fallback initial.
            String imagePath = viewModel.resolveDisplayName(item);
            String displayName = viewModel.resolveAlias(item);
            composer.startReplaceableGroup(5004770);
            boolean pathChanged = composer.changed(imagePath);
            Object cachedBitmap = composer.rememberedValue();
            // Decoding runs only when the path differs from the last composition. Otherwise the
            // cached bitmap, or the cached null, is reused.
            if (pathChanged || cachedBitmap == ComposerKeys.EMPTY) {
                // A blank path, a decode that throws, or a decode that returns null all leave the
                // cache null, which falls through to the initial.
                boolean blank = Strings.isBlank(imagePath);
                cachedBitmap = null;
                if (!blank) {
                    Object decoded;
                    try {
                        decoded = BitmapFactory.decodeFile(imagePath);
                    } catch (Throwable error) {
                        decoded = new ResultFailure(error);
                    }
                    if (!(decoded instanceof ResultFailure)) {
                        cachedBitmap = decoded;
                    }
                }
                composer.updateRememberedValue(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            composer.end(false);
            Modifier sizedModifier = androidx.compose.foundation.layout.d.l(actualModifier, size);
            RoundedShape circle = CornerShapes.CIRCLE;
            Modifier thumbnailModifier = Borders.border(androidx.compose.foundation.a_2.a(
                    Clips.clip(sizedModifier, circle), BasicColors.BACKGROUND, BasicShapes.RECTANGLE), 1,
                    ColorPalette.BORDER, circle);
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda boxContent = Materializers.materializerOf(thumbnailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            RuntimeKt.updateNode(composer, boxLocals, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposeOutlines.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
            if (bitmap != null) {
                composer.startReplaceableGroup(754657160);
                Images.image(new BitmapImage(bitmap), displayName,
                        Clips.clip(androidx.compose.foundation.layout.d.c, circle), ContentScales.CROP, composer, 24576,
                        232);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(754961084);
                // Without a picture the first character of the name stands in
                Character initial = Strings.firstOrNull(displayName);
                String label;
                // With an empty or null name, "?" is shown.
                if (initial == null || (label = initial.toString()) == null) {
                    label = "?";
                }
                // Thumbnails at least 20 dp wide get 10 sp text and smaller ones get 8 sp. For
                // example, size 24 gives 10 sp and size 16 gives 8 sp.
                long labelSize = TextUnits.sp(Float.compare(size, 20) >= 0 ? 10 : 8);
                androidx.compose.material3.f6.b(label, null, ColorPalette.AVATAR_TEXT, labelSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                composer.end(false);
            }
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is the caller's modifier here, so a default modifier is resolved
            // again on restart.
            scope.updateBlock = new ThumbnailImageRestart(viewModel, item, size, actualModifier, changed, defaults);
        }
    }

    public static final String getStringState(MutableState stringState) {
        return (String) stringState.getValue();
    }

    public static final void Separator(Modifier modifier, float size, long color, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-339891465);
        // Defaults bit 1 marks an omitted modifier and bit 4 an omitted color. size has no default
        // bit and is not compared.
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (composer.changed(modifier) ? 4 : 2))
                | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // When changed bit 0 is set and defaults are still valid, the values computed last
            // time are kept. The color group is still cleared if the color was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = modifierCompanion;
                }
                if ((defaults & 4) != 0) {
                    // A defaulted color comes from the current color scheme. Its change group is
                    // then cleared so the check below compares it against the remembered value.
                    color = ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e();
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda boxContent = Materializers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.updateNode(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            RuntimeKt.updateNode(composer, boxLocals, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeOutlines.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposeOutlines.invokeContent(0, boxContent, new NodeUpdater(composer), composer, 2058660585);
            Modifier canvasModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, size);
            composer.startReplaceableGroup(-1633490746);
            // The drawer is rebuilt when the color is known to have changed (group 256), or when
            // its state is uncertain and the composer reports a change.
            boolean colorChanged = ((dirty & 0x380) ^ 0x180) > 256 && composer.changed(color) || (dirty & 0x180) == 256;
            Object rememberedDrawer = composer.rememberedValue();
            if (colorChanged || rememberedDrawer == ComposerKeys.EMPTY) {
                // The drawer captures size as well. A changed size alone does not rebuild it.
                rememberedDrawer = new PlayIconDrawer(size, color);
                composer.updateRememberedValue(rememberedDrawer);
            }
            Function1 onDraw = (Function1) rememberedDrawer;
            composer.end(false);
            Canvases.canvas(canvasModifier, onDraw, composer, 0);
            ComposeOutlines.closeLayout(composer, false, true, false, false);
        }
        // The resolved modifier, which may be the substituted default, is what the restart block
        // receives.
        Modifier finalModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SeparatorRestart(finalModifier, size, color, changed, defaults);
        }
    }

    public static final boolean getEnabledFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }
}
