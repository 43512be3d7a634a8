package com.gardebex.mobile.ui.util.conseilpersonalise

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Text size of a superscript, relative to the text around it.
 */
private const val SUP_SIZE_PROPORTION = .65f

/**
 * Html tag handler for a user advice description. Html.fromHtml hands a tag handler no tag
 * attributes, so on its first call (the <html> element the parser opens) this one takes the
 * parser's content handler over: the custom tags then go to [CustomTagHandler] with
 * their attributes, and every other event goes on to Html's own handler.
 */
class UserAdviceTagContentHandler(
    onLinkClicked: (String) -> Unit
) : Html.TagHandler, ContentHandler {

    private val customTagHandler: IUserAdviceCustomTagHandler = CustomTagHandler(onLinkClicked)
    private var wrapped: ContentHandler? = null
    private var text: Editable? = null
    /** One entry per open element: true when the custom handler took it. */
    private val tagStatus = ArrayDeque<Boolean>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (wrapped == null && xmlReader != null) {
            text = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
            // The element being opened was started by Html's handler, so it ends there too.
            tagStatus.addLast(false)
        }
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        val isHandled = customTagHandler.handleTag(true, localName, text, atts)
        tagStatus.addLast(isHandled)
        if (!isHandled) {
            wrapped?.startElement(uri, localName, qName, atts)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (tagStatus.removeLastOrNull() != true) {
            wrapped?.endElement(uri, localName, qName)
        }
        customTagHandler.handleTag(false, localName, text, null)
    }

    override fun setDocumentLocator(locator: Locator?) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String?) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String?) {
        wrapped?.skippedEntity(name)
    }
}

/**
 * Formats the custom tags of a user advice description: superscript text, ordered and unordered
 * lists, and links whose click (with the tag's href) goes to [onLinkClicked].
 */
private class CustomTagHandler(private val onLinkClicked: (String) -> Unit) : IUserAdviceCustomTagHandler {

    private class SupMark
    private class LinkMark(val href: String?)
    private class ListLevel(val ordered: Boolean, var count: Int = 0)

    private val lists = ArrayDeque<ListLevel>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        if (output == null) return false
        when (tag?.lowercase()) {
            SUP_TAG -> if (opening) {
                mark(output, SupMark())
            } else {
                end(output, SupMark::class.java) { _ ->
                    listOf(SuperscriptSpan(), RelativeSizeSpan(SUP_SIZE_PROPORTION))
                }
            }
            OL_TAG, UL_TAG -> {
                if (opening) lists.addLast(ListLevel(ordered = tag.lowercase() == OL_TAG)) else lists.removeLastOrNull()
                ensureNewLine(output)
            }
            LI_TAG -> {
                ensureNewLine(output)
                if (opening) {
                    val level = lists.lastOrNull()
                    if (level?.ordered == true) {
                        level.count++
                        output.append("${level.count}. ")
                    } else {
                        output.append("\u2022 ")
                    }
                }
            }
            HREF_TAG -> if (opening) {
                mark(output, LinkMark(attributes?.getValue("href")))
            } else {
                end(output, LinkMark::class.java) { linkMark ->
                    val href = linkMark.href ?: return@end emptyList()
                    listOf(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onLinkClicked(href)
                        }
                    })
                }
            }
            else -> return false
        }
        return true
    }

    private fun ensureNewLine(output: Editable) {
        if (output.isNotEmpty() && output.last() != '\n') {
            output.append('\n')
        }
    }

    private fun mark(output: Editable, mark: Any) {
        output.setSpan(mark, output.length, output.length, Spanned.SPAN_MARK_MARK)
    }

    /**
     * Replaces the last open mark of [kind] by the spans [spansFor] gives, over the text written
     * since the mark.
     */
    private fun <T : Any> end(output: Editable, kind: Class<T>, spansFor: (T) -> List<Any>) {
        val mark = output.getSpans(0, output.length, kind).lastOrNull() ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        if (start < output.length) {
            spansFor(mark).forEach { output.setSpan(it, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
