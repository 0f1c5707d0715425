package app.uploadfiles.listeners

/**
 * The upload-files screen as the handler (variable 26) of its layout's binding, which sends the
 * screen's clicks (back, submit, pick files, camera) to it.
 */
interface FilesAdapter
