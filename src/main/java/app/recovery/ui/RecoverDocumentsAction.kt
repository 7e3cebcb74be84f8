package app.recovery.ui

/** Navigation events the document list hands to RecoverDocumentsObserver (variant 2). */
sealed class RecoverDocumentsAction

/** No password yet: go to the security questions screen. */
object SecurityQuestionsAction : RecoverDocumentsAction()

/** "Recovered files": open the recovered-media screen. */
object OpenRecoveredMediaAction : RecoverDocumentsAction()
