package app.oaid

/** The binder call of a device's OAID service. */
interface OaidServiceCaller : BinderCaller
