package workers;

import com.example.mediarecoveryapp.services.NLServiceReceiver;

import dao.ChatDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.DeletedMessage;
import model.NotificationData;

/** The sender deleted a message: keeps the chat's newest real message in table DeletedMessage. */
public final class DeletedNotificationTask implements Function2<Object, Object, Object> {
    public final NLServiceReceiver receiver;
    public final String title;
    public final String app;

    public DeletedNotificationTask(NLServiceReceiver receiver, String title, String app, Object completion) {
        this.receiver = receiver;
        this.title = title;
        this.app = app;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ChatDao dao = NLServiceReceiver.getDatabase(receiver).getChatDao();
        NotificationData message = dao.lastMessage(title, app, PostedNotificationTask.DELETED_TEXT);
        if (message != null) {
            dao.insertDeleted(new DeletedMessage(message.id, message.title, message.text, message.time, message.app));
        }
        return Unit.INSTANCE;
    }
}
