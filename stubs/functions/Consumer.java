// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package functions;

import kotlin.jvm.functions.Function1;

/** OnSuccessListener that hands the result to a function. */
public final class Consumer {
    private final Function1 function;

    public Consumer(int kind, Function1 function) {
        this.function = function;
    }

    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
