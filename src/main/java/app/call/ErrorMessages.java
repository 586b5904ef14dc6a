/*
 * Turns raw error text into a message for the user. A few specific server and runtime messages are
 * checked first, then a keyword scan catches connection problems, and any other text is returned
 * trimmed.
 */
package app.call;

import collections.ListUtils;
import java.util.Iterator;
import java.util.List;
import text.StringUtils;

public abstract class ErrorMessages {
    /**
     * A keyword counts if it appears anywhere in the text, so broad entries such as timeout also
     * hit longer text like sockettimeoutexception.
     */
    public static final List errorKeywords = ListUtils.listOf(
            "failed to connect", "connectexception", "host unreachable",
            "unknownhostexception", "sockettimeoutexception", "unable to resolve host",
            "network is unreachable", "connection refused", "econnrefused",
            "econnaborted", "broken pipe", "software caused connection abort",
            "timeout", "timed out", "websocket未连接", "未连接到服务器", "连接不活跃");

    public static boolean isNetworkError(String msg) {
        String trimmed = StringUtils.trim(msg).toString();
        String lower = trimmed != null ? trimmed : "";
        // Blank or whitespace-only text is never treated as a network error.
        if (StringUtils.isBlank(lower)) return false;
        List keywords = errorKeywords;
        if (keywords == null || !keywords.isEmpty()) {
            Iterator iterator = keywords.iterator();
            while (iterator.hasNext()) {
                String keyword = (String) iterator.next();
                if (StringUtils.contains(lower, keyword, true)) return true;
            }
        }
        return false;
    }

    public static String localizeError(String errorMessage, String fallbackMessage) {
        String msg = errorMessage != null ? StringUtils.trim(errorMessage).toString() : null;
        if (msg == null) msg = "";
        // Null, empty or whitespace-only input returns fallbackMessage as given, even if it is
        // null.
        if (StringUtils.isBlank(msg)) return fallbackMessage;
        if (msg.equalsIgnoreCase("invalid_url"))
            return "服务器地址无效，请输入正确的IP和端口";
        if (StringUtils.contains(msg, "Target client not online", true))
            return "目标客户端不在线";
        if (StringUtils.contains(msg, "当前许可证未启用功能模块: group", true))
            return "群聊功能未授权，暂不可用";
        if (StringUtils.contains(msg, "Can't toast on a thread that has not called Looper.prepare", true))
            return "处理消息失败：请稍后重试";
        // This check comes last, so the specific cases win: text containing both Target client not
        // online and timeout returns the offline message.
        if (isNetworkError(msg)) return "网络不稳定请稍后重试";
        return msg;
    }
}
