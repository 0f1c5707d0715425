package spans

/** The spans that one piece of text takes, as buildSpannableFromMap reads them. */
object SpanWrapper {
    fun wrap(span: Any): List<Any> = listOf(span)
}
