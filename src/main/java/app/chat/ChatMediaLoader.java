/*
 * Builds a gallery list from chat messages when invoked. f reads the message list from $messages
 * and keeps photo messages, plus file messages whose extracted name passes
 * ChatScreenKt.isImageFile. It turns each kept message into a c8.d pair of file name and the tag
 * "image", then hands the list and the position of $fileName to $onSend.B. Both classId branches
 * give the same result: case 0 filters first and maps in a second pass, while the default branch
 * does both in one loop.
 */
package app.chat;

import app.call.Message;

import common.ChatContentView;

import java.util.ArrayList;
import java.util.List;

public final class ChatMediaLoader implements q8.a_2 {
    public final int classId;
    public final q8.a_2 $messages;
    public final q8.e_2 $onSend;
    public final String $fileName;

    public ChatMediaLoader(q8.a_2 messages, q8.e_2 onSend, String fileName, int classId) {
        this.classId = classId;
        this.$messages = messages;
        this.$onSend = onSend;
        this.$fileName = fileName;
    }

    // Collects the image attachments of the chat and reports the position of the selected file.
    @Override
    public final Object f() {
        switch (this.classId) {
            case 0: {
                // $messages.f() must return a List whose elements are Message objects; any other
                // element type makes the cast below throw.
                Iterable messages = (List) this.$messages.f();
                List<Object> imageContents = new ArrayList<>();
                for (Object obj : messages) {
                    Message chatMessage = (Message) obj;
                    String text = chatMessage.content;
                    if (z8.m_2.k(text, "[照片消息]", false) || (z8.m_2.k(text, "[文件消息]", false) && app.chat.ui.ChatScreenKt.isImageFile(z8.m_2.h(text, "[文件消息] ", "")))) {
                        imageContents.add(obj);
                    }
                }
                ArrayList<Object> images = new ArrayList<>(d8.o_2.c(imageContents));
                for (Object obj : imageContents) {
                    Message message = (Message) obj;
                    // The marker that passed the filter decides which marker text, followed by a
                    // space, is handed to z8.m_2.h to derive the file name.
                    String fileName = z8.m_2.k(message.content, "[照片消息]", false) ? z8.m_2.h(message.content, "[照片消息] ", "") : z8.m_2.h(message.content, "[文件消息] ", "");
                    images.add(new c8.d(fileName, "image"));
                }
                int index = -1;
                int position = 0;
                // Only the first entry whose f component passes r8.h_2.a against $fileName counts,
                // so duplicates resolve to the earliest one; with three images where the second is
                // the first match, index becomes 1.
                for (Object image : images) {
                    if (r8.h_2.a(((c8.d) image).f, this.$fileName)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                // When no entry matches, index stays -1, $onSend is never called and only the unit
                // value is returned.
                if (index != -1) {
                    this.$onSend.B(images, Integer.valueOf(index));
                }
                return c8.j_2.a;
            }
            default: {
                Iterable messages = (List) this.$messages.f();
                List<Object> images = new ArrayList<>();
                for (Object obj : messages) {
                    Message message = (Message) obj;
                    String text = message.content;
                    if (z8.m_2.k(text, "[照片消息]", false)) {
                        String fileName = z8.m_2.h(text, "[照片消息] ", "");
                        images.add(new c8.d(fileName, "image"));
                    } else if (z8.m_2.k(text, "[文件消息]", false)) {
                        String fileName = z8.m_2.h(text, "[文件消息] ", "");
                        if (app.chat.ui.ChatScreenKt.isImageFile(fileName)) {
                            images.add(new c8.d(fileName, "image"));
                        }
                    }
                }
                int index = -1;
                int position = 0;
                for (Object image : images) {
                    if (r8.h_2.a(((c8.d) image).f, this.$fileName)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index != -1) {
                    this.$onSend.B(images, Integer.valueOf(index));
                }
                return c8.j_2.a;
            }
        }
    }
}
