/*
 * Scrolls the chat list to the newest message and marks the chat as read. For a group with an id
 * it also refreshes unexpired messages and requests the group's votes. It then tallies file, photo
 * and video messages, once for the current user and once for everyone else. Categories come only
 * from the content's text prefix and, for generic file messages, from the file name after that
 * prefix. Every result is written into Compose states owned by the caller.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.call.ChatMessage3
import app.call.MessageManager
import app.call.VoteCallback
import app.chat.ui.isImageFileName
import app.chat.ui.isVideoFileName
import kotlinx.coroutines.CoroutineScope

class MessageStatsCollector(
    private val listState: LazyListState,
    private val isGroup: Boolean,
    private val manager: MessageManager,
    private val peerId: String,
    private val groupId: String,
    private val messages: MutableState<List<ChatMessage3>>,
    private val unexpiredMessages: MutableState<Map<String, Any>>,
    private val currentUserId: String,
    private val myFileCount: MutableState<Int>,
    private val myPhotoCount: MutableState<Int>,
    private val myVideoCount: MutableState<Int>,
    private val peerFileCount: MutableState<Int>,
    private val peerPhotoCount: MutableState<Int>,
    private val peerVideoCount: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val value = messages.value
        if (value.isNotEmpty()) {
            var i = messages.value.lastIndex
            if (i < 0) i = 0
            // The scroll happens only if the lazy list already reports more items than the index.
            // With 10 messages (index 9) but 9 reported items, nothing scrolls.
            if (i < listState.layoutInfo.totalItemsCount) {
                listState.scrollToItem(i)
            }
        }
        // One-to-one chats are marked read by peer id. A group with a blank id gets no read
        // marking, unexpired fetch or vote request, but the counting below still runs.
        if (!isGroup) {
            manager.markConversationRead(peerId)
        } else if (groupId.isNotBlank()) {
            manager.markGroupMessagesRead(groupId)
            unexpiredMessages.value = manager.getUnexpiredMessages(groupId)
            // The event name and the payload's type field are both get-group-votes. The requester
            // is the manager's own userId, not currentUserId.
            manager.sendWithAck(
                "get-group-votes",
                mapOf(
                    Pair("type", "get-group-votes"),
                    Pair("groupId", groupId),
                    Pair("requesterId", manager.userId)
                ),
                null,
                VoteCallback(0, manager, groupId)
            )
        }
        // 统计自己与对方发送的文件、照片、视频消息数量
        myFileCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            // A file counts only when the name after the "[文件消息] " prefix fails both the image and
            // the video check. If the content lacks that trailing space, substringAfter falls back
            // to an empty name.
            senderId == currentUserId &&
                content.startsWith("[文件消息]") &&
                !isImageFileName(content.substringAfter("[文件消息] ", "")) &&
                !isVideoFileName(content.substringAfter("[文件消息] ", ""))
        }
        myPhotoCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            // A photo is either a message with the photo prefix or a file message whose name
            // passes the image check. So "[文件消息] a.jpg", if accepted by isImageFileName, adds to
            // photos rather than files.
            senderId == currentUserId &&
                (content.startsWith("[照片消息]") ||
                        (content.startsWith("[文件消息]") &&
                                isImageFileName(content.substringAfter("[文件消息] ", "")))
                        )
        }
        myVideoCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            // Videos follow the photo rule, using the video prefix and the video name check.
            senderId == currentUserId &&
                (content.startsWith("[视频消息]") ||
                        (content.startsWith("[文件消息]") &&
                                isVideoFileName(content.substringAfter("[文件消息] ", "")))
                        )
        }
        peerFileCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            // Peer counts repeat the three rules above with the sender test inverted, so in a
            // group every other member's messages land in the peer totals.
            senderId != currentUserId &&
                content.startsWith("[文件消息]") &&
                !isImageFileName(content.substringAfter("[文件消息] ", "")) &&
                !isVideoFileName(content.substringAfter("[文件消息] ", ""))
        }
        peerPhotoCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            senderId != currentUserId &&
                (content.startsWith("[照片消息]") ||
                        (content.startsWith("[文件消息]") &&
                                isImageFileName(content.substringAfter("[文件消息] ", "")))
                        )
        }
        peerVideoCount.value = messages.value.count { item ->
            val senderId = item.senderId
            val content = item.content
            senderId != currentUserId &&
                (content.startsWith("[视频消息]") ||
                        (content.startsWith("[文件消息]") &&
                                isVideoFileName(content.substringAfter("[文件消息] ", "")))
                        )
        }
    }
}
