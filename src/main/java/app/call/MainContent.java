package app.call;

/**
 * The content FriendTextContent kind 0 puts inside the app theme (a composable lambda kept in a
 * static field). Its body is not in the first commit, so calling it throws.
 */
public final class MainContent {
    public static final q8.e_2 content = new q8.e_2() {
        @Override
        public Object B(Object composer, Object changed) {
            throw new IllegalStateException("MainContent.content: body not known");
        }
    };

    private MainContent() {
    }
}
