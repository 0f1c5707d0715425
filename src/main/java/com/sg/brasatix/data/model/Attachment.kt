package com.sg.brasatix.data.model

/**
 * An attachment of an e-claim: the local path of a picked or edited image, or the URL of a saved
 * one (the upload screen returns paths, a saved claim carries URLs).
 */
typealias Attachment = String
