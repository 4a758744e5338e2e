package uni.UNI7F69CEE

// 冷启动标记：App.onLaunch 置 true，引导页消费后置 false
val COLD_START_PENDING_STORAGE_KEY = "cdcee_cold_start_pending"
// 引导页已看过
val HAS_SEEN_ENTRANCE_STORAGE_KEY = "cdcee_has_seen_entrance"
// 引导页离开时写 "1"，首页 onLoad 读取后移除
val ENTRANCE_KICK_WEBVIEW_STORAGE_KEY = "cdcee_entrance_kick_webview"
// 主题模式（"light" / "dark"）
val THEME_MODE_STORAGE_KEY = "app-x-theme-mode"
// 开发构建标记；发布构建为 false
val IS_DEV: Boolean = false
