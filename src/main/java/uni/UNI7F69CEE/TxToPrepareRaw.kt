package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

/** Converts a transaction response into the raw prepare payload. */
internal object TxToPrepareRaw : Function1<TransactionResponse, UTSJSONObject> {
    /**
     * Captures nothing, so a single shared instance handles every response.
     */
    override fun invoke(p0: TransactionResponse): UTSJSONObject {
        return GenPagesProfileRecharge.setupLambda25GenTxToPrepareRawFn(p0)
    }
}
