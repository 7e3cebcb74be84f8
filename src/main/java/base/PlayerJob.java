/*
 * A coroutine block that shuts down one MediaPlayer. create copies the block for a new
 * continuation with the same player, and invoke runs that copy at once. invokeSuspend rethrows a
 * failed result, stops the player if it is playing, and then always releases it.
 */
package base;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Launch block that stops and releases a player handed off by the screen. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayer player;

    public PlayerJob(MediaPlayer player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayerJob(player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // isPlaying and stop can throw IllegalStateException in some player states; that exception
        // is caught here so the release below still runs.
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet: nothing to stop
        }
        player.release();
        return Unit.INSTANCE;
    }
}
