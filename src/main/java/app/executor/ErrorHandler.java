/*
 * Declares a callback that takes a throwable, plus a shared default StandardErrorHandler instance.
 */
package app.executor;

import handlers.StandardErrorHandler;

public interface ErrorHandler {

    StandardErrorHandler DEFAULT = new StandardErrorHandler(1);

    void onError(Throwable t);
}
