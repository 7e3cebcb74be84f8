package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import dao.ChatDao;
import model.NotificationData;
import providers.DatabaseProvider;

/** Captured WhatsApp chats: one row per chat, and the messages of the selected chat ("user"). */
public final class WAViewModel extends AndroidViewModel {
    private static final Executor IO = Executors.newSingleThreadExecutor();
    public final ChatDao dao;
    public final MutableLiveData<String> user = new MutableLiveData<>();
    public final LiveData<List<NotificationData>> chats;
    public final LiveData<List<NotificationData>> messages;

    public WAViewModel(Application application) {
        super(application);
        dao = DatabaseProvider.get(application).getChatDao();
        chats = dao.chats();
        messages = Transformations.switchMap(user, dao::messages);
    }

    public void deleteChats(Collection<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        IO.execute(() -> dao.deleteChats(copy));
    }
}
