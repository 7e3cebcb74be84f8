/*
 * Kotlin one-argument function that writes a list's size into a TextView as "(n)", returning Unit;
 * TabLayoutAdapter passes it as a LiveData observer. Every mode value, listed or not, produces the
 * same text, so mode does not change the output.
 */
package app.recovery;

import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CountLabelUpdater extends Lambda<Object> implements Function1<Object, Object> {

    public final int mode;
    public final TextView countView;

    /**
     * A list of 12 items shows "(12)" and an empty list shows "(0)"; a null list throws from
     * size().
     */
    public final void showCount(List list) {
        switch (this.mode) {
            case 0:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 1:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 2:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 3:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 4:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 5:
                this.countView.setText("(" + list.size() + ")");
                return;
            case 6:
                this.countView.setText("(" + list.size() + ")");
                return;
            default:
                this.countView.setText("(" + list.size() + ")");
                return;
        }
    }

    @Override
    public final Object invoke(Object items) {
        Object done = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                showCount((List) items);
                return done;
            case 1:
                showCount((List) items);
                return done;
            case 2:
                showCount((List) items);
                return done;
            case 3:
                showCount((List) items);
                return done;
            case 4:
                showCount((List) items);
                return done;
            case 5:
                showCount((List) items);
                return done;
            case 6:
                showCount((List) items);
                return done;
            default:
                showCount((List) items);
                return done;
        }
    }

    public CountLabelUpdater(TextView view, int mode) {
        // Arity 1 tells Lambda this is a one-argument function, matching Function1.
        super(1);
        this.mode = mode;
        this.countView = view;
    }
}
