package app.oaid

/** The binder call of a device's id service. */
interface IdServiceCaller : BinderCaller
