/*
 * Shared fixtures for the rights tests: the seeded rights holder's sign-in, and server-side
 * shortcuts that issue shards and file applications without going through the app.
 */
package rights

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.ExerciseApplication
import market.server.Shard
import market.server.exerciseStore
import market.server.marketStore

/** The seeded rights holder of the market products 111, 121, 124, 129 (seed/accounts.json). */
const val HOLDER_PHONE = "13900003333"
const val HOLDER_PASSWORD = "holder3333"

/** Shards of a market product issued to the account, acquired days ago (past the product's T+N lock when days exceeds it). */
fun AccountsHost.holding(userId: String, productId: Int, quantity: Int, daysAgo: Int = 10): List<Shard> =
    marketStore(server).issueShards(userId, productId, quantity, 100000).onEach { it.acquiredAt -= daysAgo * DAY_MS }

/** A pending application of the account on the shards, made on the server. */
fun AccountsHost.application(userId: String, shards: List<Shard>, description: String = "用于展览复制"): ExerciseApplication =
    exerciseStore(server).create(userId, shards.first().productId, shards.map { it.shardNo }, description, emptyList())
