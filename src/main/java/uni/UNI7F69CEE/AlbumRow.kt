/*
 * Stores one album's title, cover, topic markup, status, lowest price in cents and goods count,
 * and can produce an AlbumRowReactiveObject wrapper around itself through __v_create.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Data row where every field is required and set once in the constructor.
 */
open class AlbumRow : UTSReactiveObject {
    /**
     * The fields are open so the reactive wrapper can override every one of them with accessors
     * that go through the raw row.
     */
    @JsonNotNull
    open var id: Number;
    @JsonNotNull
    open var title: String;
    @JsonNotNull
    open var coverUrl: String;
    @JsonNotNull
    open var topicHtml: String;
    @JsonNotNull
    open var status: String;
    @JsonNotNull
    open var minPriceCents: Number;
    @JsonNotNull
    open var goodsCount: Number;
    /**
     * This row itself is passed in as the raw object, so any write made through the returned
     * wrapper changes this instance directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AlbumRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    constructor(id: Number, title: String, coverUrl: String, topicHtml: String, status: String, minPriceCents: Number, goodsCount: Number) : super() {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.topicHtml = topicHtml;
        this.status = status;
        this.minPriceCents = minPriceCents;
        this.goodsCount = goodsCount;
    }
}
