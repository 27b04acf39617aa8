// Not built: Firebase datatransport's generated protobuf encoders (ObjectEncoder with field descriptors and protobuf tags, under app names), library code merged by R8; nothing in the app uses them. Moved verbatim; see README "Left out".
package app.ui5;

import app.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements encoding.BindingHandler {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final encoding.FieldSpec LOG_EVENT_KEY;
    public static final encoding.FieldSpec EVENT_COUNT;
    public static final encoding.FieldSpec INFERENCE_DURATION_STATS;

    /**
     * Fields are written in tag order 1, 2, 3. Each FieldSpec pairs the field name with its tag.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CountConstraint record = (CountConstraint) obj;
        encoding.BindingTarget bindingTarget = (encoding.BindingTarget) obj2;
        bindingTarget.write(LOG_EVENT_KEY, record.logEventKey);
        bindingTarget.write(EVENT_COUNT, record.eventCount);
        bindingTarget.write(INFERENCE_DURATION_STATS, record.inferenceDurationStats);
    }

    static {
        // Tags are part of the encoded format. Renumbering one makes previously written records
        // decode into the wrong fields.
        HashMap annotations = CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(1, BindingScope.DEFAULT));
        LOG_EVENT_KEY = new encoding.FieldSpec("logEventKey", CommonUtils.copyAsUnmodifiable(annotations));
        HashMap annotations1 = CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(2, BindingScope.DEFAULT));
        EVENT_COUNT = new encoding.FieldSpec("eventCount", CommonUtils.copyAsUnmodifiable(annotations1));
        HashMap annotations2 = CommonUtils.singletonMapOfTask(BindingKey.class, new ProtobufTagImpl(3, BindingScope.DEFAULT));
        INFERENCE_DURATION_STATS = new encoding.FieldSpec("inferenceDurationStats", CommonUtils.copyAsUnmodifiable(annotations2));
    }
}
