/*
 * Adapts many unrelated callback and delegate roles behind one class, covering camera feature
 * resolution, image conversion to JPEG, state-flow updates, message-channel forwarding,
 * accessibility messages and event-store maintenance. Each instance holds a `kind` code and a
 * `target` delegate, and the methods that branch on `kind` (onSuccess, onFailure, get, execute)
 * cast `target` to the type that branch expects. The constructors pick `kind` and, for several
 * codes, create `target` themselves. A method called on an instance whose target has a different
 * type fails with a ClassCastException, so each instance must only be used through the interfaces
 * that match its construction.
 */
package camera;

import E.ImageAnalysis;
import E.ImageCapture;
import E.ImageCaptureException;
import E.ImageProxy;
import E.ImageReaderProxy;
import E.Preview;
import E.SessionConfig;
import E.UseCase;

import I0.Final;
import I0.ReadException;

import K.CameraInfoInternal;
import K.LensFacingCameraFilter;
import K.Quirks;

import Y1.FeatureCombinationCheck;
import Y1.ImageUtil;
import Y1.UseCaseUtil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.accessibility.AccessibilityEvent;

import j.J0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

import org.json.JSONException;
import org.json.JSONObject;

import y.CaptureListener;

/**
 * One class implements every listed interface, but the interface methods work only for the `kind`
 * and `target` combination they cast to.
 */
public final class MixedTaskWrapper implements E1.CriticalSection, z1.Factory, P.FutureCallback, M2.BinaryMessenger, Flow, I0.DataStore, M2.MessageHandler, M2.MethodCallHandler {

    /**
     * Selects the behaviour of the methods that switch on it, and so which type `target` must
     * have; it is fixed at construction.
     */
    public final int kind;

    /**
     * Delegate object whose runtime type depends on `kind`; methods cast it without checking, so
     * it must match the method being used.
     */
    public Object target;

    /**
     * General constructor that takes the delegate directly; the caller must pass a target whose
     * type suits the given kind.
     */
    public MixedTaskWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // Returns the use cases a feature needs when none of them is bound, or null when it is satisfied
    public static I.UseCaseMissing resolveFeatureSettings(F.Feature feature, List list) {
        String requiredUseCases = null;
        boolean hasImageCapture = false;
        // Four separate scans fill the flags below, and each stops at the first matching use case;
        // an empty list leaves all four flags false.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof ImageCapture) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                UseCase useCase = (UseCase) it2.next();
                if ((useCase instanceof Preview) || UseCaseUtil.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (list == null || !list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                UseCase useCase = (UseCase) it3.next();
                if ((useCase instanceof Preview) || (useCase instanceof ImageAnalysis) || UseCaseUtil.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideoCapture = false;
        if (list == null || !list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                if (UseCaseUtil.isVideoCapture((UseCase) it4.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Each case first names the use cases the feature needs and then clears that name if a
        // matching use case is bound. For example, DYNAMIC_RANGE with only an ImageCapture bound
        // leaves "PREVIEW or VIDEO_CAPTURE" (built from the type names) and returns a
        // UseCaseMissing.
        H.FeatureType featureType = feature.getFeatureType();
        switch (featureType) {
            case IMAGE_FORMAT:
                requiredUseCases = G.UseCaseType.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    requiredUseCases = null;
                }
                break;
            case DYNAMIC_RANGE:
                requiredUseCases = G.UseCaseType.PREVIEW + " or " + G.UseCaseType.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    requiredUseCases = null;
                }
                break;
            case FPS_RANGE:
                requiredUseCases = G.UseCaseType.PREVIEW + " or " + G.UseCaseType.VIDEO_CAPTURE + " or " + G.UseCaseType.IMAGE_ANALYSIS;
                if (hasPreviewVideoOrAnalysis) {
                    requiredUseCases = null;
                }
                break;
            // Only the PREVIEW and ON stabilization modes place a requirement; any other mode
            // leaves the requirement null, so the method returns null for it.
            case VIDEO_STABILIZATION: {
                M.StabilizationMode mode = ((H.VideoStabilizationFeature) feature).mode;
                switch (mode) {
                    case PREVIEW:
                        requiredUseCases = G.UseCaseType.PREVIEW + " or " + G.UseCaseType.VIDEO_CAPTURE + " or " + G.UseCaseType.IMAGE_ANALYSIS;
                        if (hasPreviewVideoOrAnalysis) {
                            requiredUseCases = null;
                        }
                        break;
                    case ON:
                        requiredUseCases = G.UseCaseType.VIDEO_CAPTURE.toString();
                        if (hasVideoCapture) {
                            requiredUseCases = null;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            case RECORDING_QUALITY:
                requiredUseCases = G.UseCaseType.VIDEO_CAPTURE.toString();
                if (hasVideoCapture) {
                    requiredUseCases = null;
                }
                break;
            // A feature type with no case here raises NoWhenBranchMatchedException rather than
            // being treated as satisfied.
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (requiredUseCases != null) {
            return new I.UseCaseMissing(requiredUseCases, feature);
        }
        return null;
    }

    private final void ignoreFailure(Throwable th) {
    }

    /**
     * Builds a JPEG packet from a YUV packet, using the packet's crop rectangle, rotation and the
     * input's JPEG quality. The image proxy is not closed here; processImage closes it.
     */
    public static U.Packet encodeYuvToJpeg(J.ProcessingInput image) throws ImageCaptureException {
        N.Exif exif;
        U.Packet packet = image.packet;
        ImageProxy imageProxy = (ImageProxy) packet.data;
        Rect cropRect = packet.cropRect;
        byte[] jpegBytes;
        try {
            // An encoder failure is rethrown as an ImageCaptureException with error code 1, while
            // the Exif failure below uses code 0, so callers can tell the two apart.
            jpegBytes = ImageUtil.yuvImageToJpegByteArray(imageProxy, cropRect, image.jpegQuality, packet.rotationDegrees);
        } catch (T.EncodeFailedException e) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", 1, e);
        }
        // Exif is parsed back out of the freshly encoded bytes, so the metadata describes the JPEG
        // that was produced, not the source frame.
        try {
            exif = new N.Exif(new P0.ExifReader(new ByteArrayInputStream(jpegBytes)));
        } catch (IOException e) {
            throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", 0, e);
        }
        // The output holds only the cropped region. For example, a crop of (100,50)-(740,530)
        // gives a 640x480 size and a crop rectangle of (0,0,640,480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect outputCropRect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix transform = new Matrix(packet.sensorToBufferTransform);
        // Shifting the sensor-to-buffer transform by the crop origin, (-100,-50) in that example,
        // makes sensor coordinates land in the cropped buffer.
        transform.postTranslate(-cropRect.left, -cropRect.top);
        // The encoded result is given the JPEG format, matching the JPEG branch in
        // processImage.
        return new U.Packet(jpegBytes, exif, ImageFormat.JPEG, size, outputCropRect, packet.rotationDegrees, transform, packet.cameraCaptureResult);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 11 and 12 do nothing on success and close their resource only in onFailure; every
        // other kind runs its SuccessTask target.
        switch (this.kind) {
            case 11:
                return;
            case 12:
                return;
            default:
                ((U.SuccessTask) this.target).run();
                return;
        }
    }

    /**
     * Wraps the caller's transform in an L0.UpdateTransform before passing it to the delegate
     * DataStore, and returns whatever the delegate returns, including a suspend marker.
     */
    @Override
    public Object updateData(Function2 action, Continuation continuation) {
        return ((I0.DataStore) this.target).updateData(new L0.UpdateTransform(action, null), continuation);
    }

    @Override
    public void onFailure(Throwable th) throws Exception {
        // For kind 11 the target is an ImageProxy and for kind 12 an ImageReaderProxy, and each is
        // closed when the future fails; other kinds ignore the failure.
        switch (this.kind) {
            case 11:
                ((ImageProxy) this.target).close();
                break;
            case 12:
                ((ImageReaderProxy) this.target).close();
                break;
        }
    }

    /**
     * Each BinaryMessenger method forwards to the DartMessenger target. The overloads without a
     * callback or task queue pass null for them.
     */
    @Override
    public J1.ClockOrTaskQueue makeBackgroundTaskQueue(M2.TaskQueueOptions options) {
        return ((E2.DartMessenger) this.target).makeBackgroundTaskQueue(options);
    }

    @Override
    public void setMessageHandler(String channel, M2.BinaryMessageHandler handler, J1.ClockOrTaskQueue taskQueue) {
        ((E2.DartMessenger) this.target).setMessageHandler(channel, handler, taskQueue);
    }

    @Override
    public void send(String channel, ByteBuffer message, M2.BinaryReply callback) {
        ((E2.DartMessenger) this.target).send(channel, message, callback);
    }

    @Override
    public Object get() {
        // Kind 8 composes two providers: its target must be another wrapper whose get() takes the
        // default branch and yields the SchemaManager that the event store needs.
        switch (this.kind) {
            case 8:
                return new D1.SQLiteEventStore(new J1.ClockOrTaskQueue(10), new J1.ClockOrTaskQueue(9), D1.EventStoreConfig.DEFAULT, (D1.SchemaManager) ((MixedTaskWrapper) this.target).get());
            default:
                // The default branch builds a SchemaManager from the Context provided by the
                // target provider, with schema value 4 and a fixed database name.
                return new D1.SchemaManager(4, (Context) ((X2.Provider) this.target).get(), "com.google.android.datatransport.events");
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        ((E2.DartMessenger) this.target).send(channel, message, null);
    }

    @Override
    public void onMethodCall(C1.MixedChannelWrapper call, L2.Result result) {
        // The owner's value holds the localization handler; while it is null, the call returns
        // without answering `result`.
        C1.MixedChannelWrapper owner = (C1.MixedChannelWrapper) this.target;
        if (owner.value == null) {
            return;
        }
        String method = (String) call.name;
        // Only the string-resource method is handled; any other method is answered through
        // result.notImplemented().
        if (!method.equals("Localization.getStringResource")) {
            result.notImplemented();
            return;
        }
        JSONObject arguments = (JSONObject) call.value;
        try {
            String key = arguments.getString("key");
            // "key" is required, and a missing key makes getString throw JSONException, which is
            // reported as result.error. "locale" is optional and becomes null when absent.
            String locale = arguments.has("locale") ? arguments.getString("locale") : null;
            result.success(((L2.LocalizationHandler) owner.value).getStringResource(key, locale));
        } catch (JSONException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    @Override
    public void onMessage(Object message, C1.MixedChannelWrapper reply) {
        // Handles accessibility messages that arrive as a map with a "type" string, a "data" map
        // and, for node gestures, a "nodeId".
        B1.AccessibilityChannel owner = (B1.AccessibilityChannel) this.target;
        // With no handler attached, the message is answered with null at once, so the sender is
        // not left waiting.
        if (owner.handler == null) {
            reply.reply(null);
            return;
        }
        HashMap map = (HashMap) message;
        String type = (String) map.get("type");
        HashMap data = (HashMap) map.get("data");
        switch (type) {
            case "tooltip": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.view.AccessibilityBridge bridge = owner.handler.bridge;
                    // On API 28 (P) and later the tooltip produces no event. Below that, it is
                    // sent as a window-state-changed event that carries the text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        break;
                    }
                    AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(text);
                    bridge.sendAccessibilityEvent(event);
                }
                break;
            }
            case "announce": {
                String text = (String) data.get("message");
                if (text != null) {
                    // From API 36 a warning is logged, but the announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    owner.handler.bridge.rootAccessibilityView.announceForAccessibility(text);
                }
                break;
            }
            case "tap": {
                // Tap, focus and long-press messages with no nodeId send nothing, but they still
                // get the null reply.
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    // Each gesture is sent as the accessibility event type of the same name for
                    // the node.
                    owner.handler.bridge.sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    owner.handler.bridge.sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    owner.handler.bridge.sendAccessibilityEvent(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            }
            default:
                break;
        }
        // Every type, including unknown ones, reaches this single reply, so each message is
        // answered exactly once.
        reply.reply(null);
    }

    /**
     * Exposes the delegate DataStore's flow unchanged.
     */
    @Override
    public Flow getData() {
        return ((I0.DataStore) this.target).getData();
    }

    /**
     * Registers the handler with no task queue.
     */
    @Override
    public void setMessageHandler(String channel, M2.BinaryMessageHandler handler) {
        ((E2.DartMessenger) this.target).setMessageHandler(channel, handler, null);
    }

    public Object processImage(Object obj) throws Exception {
        J.ProcessingInput image = (J.ProcessingInput) obj;
        U.Packet packet = image.packet;
        // The format decides the conversion path. Both paths return a packet with its own byte
        // array, so the source image can be closed afterwards.
        int format = packet.format;
        U.Packet result;
        try {
            // YUV_420_888 is re-encoded; JPEG and JPEG_R are already compressed and only copied
            // with their metadata. Any other format throws.
            if (format == ImageFormat.YUV_420_888) {
                result = encodeYuvToJpeg(image);
            } else if (format == ImageFormat.JPEG || format == ImageFormat.JPEG_R) {
                result = copyImageWithMetadata(image, format);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } catch (Throwable th) {
            ((ImageProxy) packet.data).close();
            throw th;
        }
        ((ImageProxy) packet.data).close();
        // The ImageProxy is closed on both the success and the failure path, so the caller never
        // has to close it after processImage.
        return result;
    }

    /**
     * Reads the current value of the state flow that kind 21 creates, starting as
     * I0.UnInitialized.INSTANCE.
     */
    public I0.State getState() {
        return (I0.State) ((MutableStateFlow) this.target).getValue();
    }

    /**
     * Depth-first search over the optional features in priority order: at each index it first
     * tries including the feature, and it excludes the feature only if no supported result
     * follows. With features [A,B], the order tried is {A,B}, {A}, {B}, then {}, and the first
     * supported set is returned, so higher-priority features are kept whenever possible. There are
     * 2^n combinations in the worst case.
     */
    public I.ResolutionResult resolveByPriority(SessionConfig groupableFeatureGroup, ArrayList sortedGroupableFeatures, int index, List selectedFeatures) {
        // Once every feature is decided, the chosen set is checked: it must hold no duplicate
        // feature type, each feature must be supported, and the whole combination must pass
        // FeatureCombinationCheck.check. Any failure returns I.Unsupported.INSTANCE so the caller
        // backtracks.
        if (index >= sortedGroupableFeatures.size()) {
            // Required features are always part of the checked set; only the optional ones are
            // switched on and off.
            Set set = SetsKt.plus(groupableFeatureGroup.requiredFeatures, selectedFeatures);
            StringBuilder sb = new StringBuilder("getFeatureListResolvedByPriority: features = ");
            sb.append(set);
            sb.append(", useCases = ");
            sb.append(groupableFeatureGroup.useCases);
            Y1.Logger.d("DefaultFeatureGroupResolver", sb.toString());
            // The types are collected and made distinct so that each type is counted once in the
            // duplicate check below.
            ArrayList featureTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(set, 10));
            Iterator it = set.iterator();
            while (it.hasNext()) {
                featureTypes.add(((F.Feature) it.next()).getFeatureType());
            }
            Iterator it2 = CollectionsKt.distinct(featureTypes).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    CameraInfoInternal cameraInfo = (CameraInfoInternal) this.target;
                    // The target must be the camera's CameraInfoInternal. Each feature is checked
                    // on its own before the more expensive whole-combination check.
                    G.ResolvedFeatureGroup combination = new G.ResolvedFeatureGroup(set);
                    Iterator it3 = set.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            F.Feature candidate = (F.Feature) it3.next();
                            if (!candidate.isSupported(groupableFeatureGroup, cameraInfo)) {
                                Y1.Logger.d("CameraInfoInternal", candidate + " is not supported.");
                                return I.Unsupported.INSTANCE;
                            }
                        } else {
                            try {
                                FeatureCombinationCheck.check(cameraInfo, groupableFeatureGroup, combination);
                            } catch (IllegalArgumentException | Q.SupportCheckException e) {
                                String tag = Y1.Logger.getTag("CameraInfoInternal");
                                if (Y1.Logger.isLogLevelEnabled(Log.DEBUG, tag)) {
                                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                                }
                                return I.Unsupported.INSTANCE;
                            }
                            return new I.Supported(new G.ResolvedFeatureGroup(set));
                        }
                    }
                } else {
                    // A feature type may appear only once in a resolved group
                    H.FeatureType featureType = (H.FeatureType) it2.next();
                    ArrayList sameType = new ArrayList();
                    Iterator it4 = set.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        if (((F.Feature) next).getFeatureType() == featureType) {
                            sameType.add(next);
                        }
                    }
                    if (sameType.size() > 1) {
                        return I.Unsupported.INSTANCE;
                    }
                }
            }
        } else {
            // Tries the set with the current feature included; a supported result ends the search
            // right away.
            I.ResolutionResult resolved = resolveByPriority(groupableFeatureGroup, sortedGroupableFeatures, index + 1, CollectionsKt.plus(selectedFeatures, sortedGroupableFeatures.get(index)));
            return resolved instanceof I.Supported ? resolved : resolveByPriority(groupableFeatureGroup, sortedGroupableFeatures, index + 1, selectedFeatures);
        }
    }

    public void removeListener(CaptureListener listener) {
        // Removal is done under the list's own lock so it does not interleave with other users of
        // that lock; retained listeners are left in place.
        if (!listener.retained) {
            // The target here is the owner of the listener list, and synchronizing on that list is
            // what makes the removal coordinate with other code that holds the same lock.
            B.CaptureListenerOwner owner = (B.CaptureListenerOwner) this.target;
            synchronized (owner.listeners) {
                owner.listeners.remove(listener);
            }
            return;
        }
    }

    public void updateState(I0.State newVal) {
        Object current;
        Object updated;
        Intrinsics.checkNotNullParameter(newVal, "newState");
        // Compare-and-set loop: the next state is computed from the value just read, and the loop
        // repeats if another thread changed the flow in between, so concurrent updates are not
        // lost.
        MutableStateFlow stateFlow = (MutableStateFlow) this.target;
        do {
            current = stateFlow.getValue();
            I0.State currentState = (I0.State) current;
            // States of type ReadException, or equal to the initial I0.UnInitialized.INSTANCE, are
            // always replaced by the incoming state.
            if (!(currentState instanceof ReadException) && !Intrinsics.areEqual(currentState, I0.UnInitialized.INSTANCE)) {
                if (currentState instanceof I0.Data) {
                    // For I0.Data the state with the larger version wins, so a stale update carrying
                    // a smaller value cannot move the state backwards.
                    updated = newVal.version > currentState.version ? newVal : currentState;
                } else {
                    if (!(currentState instanceof Final)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A Final state is final: every later update leaves it unchanged.
                    updated = currentState;
                }
            } else {
                updated = newVal;
            }
            // Null current or updated values are swapped for the flow's NULL marker before
            // compareAndSet is called.
            Symbol nullMarker = NullSurrogateKt.NULL;
            if (current == null) {
                current = nullMarker;
            }
            if (updated == null) {
                updated = nullMarker;
            }
        } while (!stateFlow.compareAndSet(current, updated));
    }

    public void flushPendingValue() {
        // The pending flash mode is both the lock and the holder, so a concurrent flush cannot act
        // on the same value twice.
        ImageCapture imageCapture = (ImageCapture) this.target;
        synchronized (imageCapture.pendingFlashMode) {
            // The pending value is taken and cleared atomically, so each pending value is acted on
            // at most once; applyFlashMode() runs only when it differs from the current flash mode.
            Integer pending = (Integer) imageCapture.pendingFlashMode.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != imageCapture.getFlashMode()) {
                    imageCapture.applyFlashMode();
                }
                return;
            }
        }
    }

    /**
     * Kind 24 holds a boolean flag in an AtomicBoolean target.
     */
    public MixedTaskWrapper(boolean initialValue) {
        this.kind = 24;
        this.target = new AtomicBoolean(initialValue);
    }

    public MixedTaskWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 collects camera filters for addLensFacing, kind 19 holds a counter, and kind 21
     * holds the state flow used by getState, updateState and collect. Every other kind gets a
     * D3.d_2 target.
     */
    public MixedTaskWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new LinkedHashSet();
                break;
            case 19:
                this.target = new AtomicInteger(0);
                break;
            case 21:
                this.target = StateFlowKt.MutableStateFlow(I0.UnInitialized.INSTANCE);
                break;
            default:
                this.target = new D3.d_2();
                break;
        }
    }

    /**
     * Kind 28 keeps no target; it only registers a JSON method channel on "flutter/keyboard" whose
     * handler wraps this instance.
     */
    public MixedTaskWrapper(M2.BinaryMessenger messenger) {
        this.kind = 28;
        new M2.MethodChannel(messenger, "flutter/keyboard", M2.JSONMethodCodec.INSTANCE).setMethodCallHandler(new C1.MixedChannelWrapper(this));
    }

    /**
     * Kind 23 keeps a JPEG metadata corrector built from the device quirks, which
     * copyImageWithMetadata reads.
     */
    public MixedTaskWrapper(Quirks quirks) {
        this.kind = 23;
        this.target = new R2.JpegMetadataCorrector(quirks);
    }

    /**
     * Copies the already-compressed bytes of the first plane and keeps the packet's size, crop,
     * rotation and transform. When the corrector carries a quirk, the bytes may first be cut so
     * they start at a valid JPEG start.
     */
    public U.Packet copyImageWithMetadata(J.ProcessingInput image, int format) {
        ByteBuffer buffer;
        U.Packet packet = image.packet;
        R2.JpegMetadataCorrector quirkHolder = (R2.JpegMetadataCorrector) this.target;
        ImageProxy imageProxy = (ImageProxy) packet.data;
        byte[] bytes;
        // The whole buffer, up to its capacity, is read from the start; rewind() resets the
        // position, so an earlier read does not shorten the copy.
        if (quirkHolder.quirk != null) {
            buffer = imageProxy.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);
            // Walk the segment markers up to start-of-scan; if the chain breaks, look for an SOI marker to start from
            int start = 0;
            // Both walks start at offset 2, just past the leading two-byte marker.
            int searchIndex = 2;
            int markerIndex = 2;
            while (true) {
                // A segment is followed only while 0xFF is at the index and four bytes fit before
                // the end; otherwise the SOI search below takes over.
                if (markerIndex + 4 <= capacity && bytes[markerIndex] == -1) {
                    if (bytes[markerIndex] == -1 && bytes[markerIndex + 1] == -38) {
                        break;
                    }
                    // Advances by the big-endian segment length plus the two marker bytes. For
                    // example, length bytes 0x00 0x10 at offset 2 move the index from 2 to
                    // 2+16+2=20.
                    markerIndex += ((bytes[markerIndex + 2] & 255) << 8) + (bytes[markerIndex + 3] & 255) + 2;
                } else {
                    // Searches forward for the first 0xFF 0xD8 pair; if none is found before the
                    // last byte, start becomes -1.
                    while (true) {
                        int next = searchIndex + 1;
                        if (next >= capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchIndex] == -1 && bytes[next] == -40) {
                            start = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    break;
                }
            }
            // When the walk reached start-of-scan, start stays 0 and the copy is only trimmed to
            // the buffer's limit. When no SOI was found (-1), the full-capacity array is kept
            // untrimmed.
            if (start != -1) {
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
            }
        } else {
            // Without a quirk, the bytes are copied whole up to capacity, with no marker scan and
            // no trimming.
            buffer = imageProxy.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);
        }
        // The source packet must already carry Exif; a null one throws NullPointerException here.
        N.Exif exif = packet.exif;
        Objects.requireNonNull(exif);
        return new U.Packet(bytes, exif, format, packet.size, packet.cropRect, packet.rotationDegrees, packet.sensorToBufferTransform, packet.cameraCaptureResult);
    }

    /**
     * Adds a lens-facing filter to the kind 10 set, which keeps the filters in insertion order.
     */
    public void addLensFacing(int lensFacing) {
        // Lens facing -1 is rejected with an argument error before anything is added.
        V1.Preconditions.checkArgument("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.target).add(new LensFacingCameraFilter(lensFacing));
    }

    /**
     * Kind 2 starts with an empty CopyOnWriteArrayList target.
     */
    public MixedTaskWrapper(J0 host) {
        this.kind = 2;
        this.target = new CopyOnWriteArrayList();
        new HashMap();
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 3: {
                D1.SQLiteEventStore store = (D1.SQLiteEventStore) this.target;
                // Events older than the configured age are deleted. For example, a clock of
                // 1,000,000 ms and an age of 600,000 ms delete every event with a timestamp below
                // 400,000.
                long cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge;
                SQLiteDatabase database = store.getDb();
                // If delete throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the deletion back.
                database.beginTransaction();
                int deleted;
                try {
                    deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted rows, boxed as an Integer.
                return deleted;
            }
            default: {
                C1.WorkInitializer scheduler = (C1.WorkInitializer) this.target;
                // The query joins events to their transport contexts, so only contexts that still
                // have at least one stored event are returned, each once because of distinct.
                SQLiteDatabase database = ((D1.SQLiteEventStore) scheduler.store).getDb();
                database.beginTransaction();
                List<x1.TransportContext> contexts;
                try {
                    contexts = (List) D1.SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), D1.CursorFunction.READ_CONTEXTS);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so the database is not held
                // open while each context is scheduled with attempt 1 and the false flag.
                for (x1.TransportContext transportContext : contexts) {
                    scheduler.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Collects the target StateFlow through an I0.DataCollector wrapper around the caller's
     * collector.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ((StateFlow) this.target).collect(new I0.DataCollector(collector, 0), continuation);
        // The suspend marker is passed through so the caller suspends; otherwise completion is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
