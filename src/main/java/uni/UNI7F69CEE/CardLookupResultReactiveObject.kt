/*
 * Wraps a CardLookupResult so each of its five properties is read and written through the uni-app
 * reactive helpers instead of a field of its own. A getter takes the current value from __v_raw
 * and returns whatever _tRG gives back for it along with the readonly and shallow flags. A setter
 * first asks __v_canSet, writes into __v_raw, then passes the old and new values to _tRS.
 * Instances come from CardLookupResult.__v_create or __v_clone, and JSON and log output use the
 * IUTSReactive defaults.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CardLookupResultReactiveObject : CardLookupResult, IUTSReactive<CardLookupResult> {
    override var __v_raw: CardLookupResult
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var bankCode: String
        get() {
            return _tRG(__v_raw, "bankCode", __v_raw.bankCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently and __v_raw keeps its value.
            if (!__v_canSet("bankCode")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new value.
            val oldValue = __v_raw.bankCode
            __v_raw.bankCode = value
            _tRS(__v_raw, "bankCode", oldValue, value)
        }
    override var bankName: String
        get() {
            return _tRG(__v_raw, "bankName", __v_raw.bankName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankName")) {
                return
            }
            val oldValue = __v_raw.bankName
            __v_raw.bankName = value
            _tRS(__v_raw, "bankName", oldValue, value)
        }
    override var cardType: String
        get() {
            return _tRG(__v_raw, "cardType", __v_raw.cardType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cardType")) {
                return
            }
            val oldValue = __v_raw.cardType
            __v_raw.cardType = value
            _tRS(__v_raw, "cardType", oldValue, value)
        }
    override var cardTypeLabel: String
        get() {
            return _tRG(__v_raw, "cardTypeLabel", __v_raw.cardTypeLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cardTypeLabel")) {
                return
            }
            val oldValue = __v_raw.cardTypeLabel
            __v_raw.cardTypeLabel = value
            _tRS(__v_raw, "cardTypeLabel", oldValue, value)
        }
    override var issuerLabel: String
        get() {
            return _tRG(__v_raw, "issuerLabel", __v_raw.issuerLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issuerLabel")) {
                return
            }
            val oldValue = __v_raw.issuerLabel
            __v_raw.issuerLabel = value
            _tRS(__v_raw, "issuerLabel", oldValue, value)
        }
    /**
     * The snapshot passed to super is never read again: every overridden property goes to __v_raw,
     * so later changes to the raw object show through this wrapper.
     */
    constructor(__v_raw: CardLookupResult, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.bankCode, __v_raw.bankName, __v_raw.cardType, __v_raw.cardTypeLabel, __v_raw.issuerLabel) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * The clone wraps the same raw object, so writes through either wrapper are seen by both; only
     * the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CardLookupResultReactiveObject {
        return CardLookupResultReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
