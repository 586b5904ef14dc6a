/*
 * Stands in for firebase-encoders-proto's field annotation (com.google.firebase.encoders.proto
 * Protobuf: a field's tag number and its int encoding) under the invented name
 * app.chat.ui2.OperationHelper. tagNumber is the annotation's tag(), encoding its intEncoding();
 * IntEncoding is the library's nested Protobuf.IntEncoding. The app's ProtobufTag implements it
 * (as the library's AtProtobuf.ProtobufImpl does).
 */
package app.chat.ui2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OperationHelper {
    int tagNumber();

    IntEncoding encoding() default IntEncoding.DEFAULT;

    enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
