/*
 * Turns a permission result into either launching a content picker or storing an error message.
 * Modes 0 and 1 receive a single Boolean. Other modes receive a map of results and count it as
 * granted if any value is true. The launcher and the error state are shared and only written here.
 */
package app.chat;

import app.activity.ImageCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.state.MutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class StoragePermissionCallback implements q8.c_2 {
    public final ImageCallback launcher;
    public final MutableState errorMessage;

    public StoragePermissionCallback(ImageCallback launcher, MutableState errorMessage, int mode){
        this.mode = mode;

        this.launcher = launcher;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object I(Object map) {
        switch (this.mode){
            case 0:{
                Boolean granted = (Boolean) map;
                if (granted.booleanValue()) {
                    this.launcher.launch("*/" + "*");
                } else
                    this.errorMessage.setValue("需要存储权限才能选择文件");
                return Unit.INSTANCE;
            }

            case 1:{
                boolean granted2 = ((Boolean) map).booleanValue();
                if (granted2) {
                    this.launcher.launch("image" + "/" + "*");
                } else {
                    this.errorMessage.setValue("需要存储权限才能选择照片");
                }

                return Unit.INSTANCE;
            }

            default:{
                // The map values are read as Booleans; the keys are not used.
                Map permissions = (Map) map;
                Iterable values = permissions.values();
                // One granted permission is enough to open the picker
                boolean anyGranted = false;
                // An empty collection skips the loop, so an empty map leaves anyGranted false and
                // leads to the error.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();

                    while (iterator.hasNext()) {
                        boolean granted = ((Boolean) iterator.next()).booleanValue();
                        if (granted) {
                            anyGranted = true;
                            break;
                        }
                    }
                }

                if (anyGranted) {
                    this.launcher.launch("*" + "/" + "*");
                } else {
                    // With every value false, the same message as mode 0 is stored.
                    this.errorMessage.setValue("需要存储权限才能选择文件");
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
