package workers;

import com.example.mediarecoveryapp.services.NLServiceReceiver;

import dao.ChatDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.NotificationData;

/** Stores a received message in table Chat, unless it repeats the chat's newest message (a re-posted notification). */
public final class SaveNotificationTask implements Function2<Object, Object, Object> {
    public final String title;
    public final String id;
    public final String text;
    public final long time;
    public final String app;
    public final byte[] image;
    public final NLServiceReceiver receiver;
    public final NotificationData data;

    public SaveNotificationTask(String title, String id, String text, long time, String app, byte[] image, NLServiceReceiver receiver, NotificationData data, Object completion) {
        this.title = title;
        this.id = id;
        this.text = text;
        this.time = time;
        this.app = app;
        this.image = image;
        this.receiver = receiver;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ChatDao dao = NLServiceReceiver.getDatabase(receiver).getChatDao();
        NotificationData last = dao.lastMessage(title, app, null);
        if (last == null || !last.text.equals(text)) {
            dao.insert(data);
        }
        return Unit.INSTANCE;
    }
}
