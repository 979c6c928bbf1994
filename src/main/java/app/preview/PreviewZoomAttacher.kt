package app.preview

/** The preview's zoom is the photo's. */
typealias PreviewZoomAttacher = app.photo.PhotoZoomAttacher
