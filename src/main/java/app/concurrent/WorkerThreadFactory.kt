package app.concurrent

/** The thread factory of the app's worker pools. */
typealias WorkerThreadFactory = java.util.concurrent.ThreadFactory
