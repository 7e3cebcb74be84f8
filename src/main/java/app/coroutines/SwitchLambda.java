package app.coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist.viewmodel.DownloadViewModel;
import app.playlist.viewmodel.FavoritesViewModel;
import app.playlist.viewmodel.HistoryViewModel;
import app.playlist.viewmodel.ListenerViewModel;
import app.playlist.viewmodel.PlaybackViewModel;
import app.playlist.viewmodel.PlaylistViewModel;
import app.playlist.viewmodel.ProgressViewModel;
import app.playlist.viewmodel.QueueViewModel;
import app.playlist.viewmodel.SearchViewModel;
import app.playlist.viewmodel.SessionViewModel;
import app.playlist.viewmodel.StatusViewModel;
import app.playlist.viewmodel.TrackViewModel;

// Shared one-argument function object; the behaviour is selected by kind.
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch that invoke runs. The target's runtime type must match what that branch
     * casts it to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public SwitchLambda(int i, Object obj) {
        // Arity 1, matching Function1.
        super(1);
        kind = i;
        target = obj;
    }

    /**
     * Kinds 10–21 push the list into a view model's items. (The other kinds of the merged class are
     * in SwitchLambdaRest, out of the build: 0-4, 9, 22-25 library or start code, 5-8 the locker lists.)
     */
    public final void handleList(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 10:
                ((SessionViewModel) obj).items.update(list);
                return;
            case 11:
                ((ListenerViewModel) obj).items.update(list);
                return;
            case 12:
                ((PlaybackViewModel) obj).items.update(list);
                return;
            case 13:
                ((QueueViewModel) obj).items.update(list);
                return;
            case 14:
                ((PlaylistViewModel) obj).items.update(list);
                return;
            case 15:
                ((DownloadViewModel) obj).items.update(list);
                return;
            case 16:
                ((TrackViewModel) obj).items.update(list);
                return;
            case 17:
                ((StatusViewModel) obj).items.update(list);
                return;
            case 18:
                ((ProgressViewModel) obj).items.update(list);
                return;
            case 19:
                ((FavoritesViewModel) obj).items.update(list);
                return;
            case 20:
                ((HistoryViewModel) obj).items.update(list);
                return;
            // Only kind 21 reaches here from invoke; any other kind would fail the cast.
            default:
                ((SearchViewModel) obj).items.update(list);
                return;
        }
    }

    /**
     * Every kind here pushes the list and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            default:
                handleList((List) obj);
                return unit;
        }
    }
}
