package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

// Private helpers that build the menu item, album cell and product card nodes used by the setup render.
open class GenPagesIndexIndex : Page {

    private fun renderMenuItem(
        coverStyle: (item: HomeMenuDisplayItem) -> UTSJSONObject,
        labelStyle: ComputedRef<UTSJSONObject>,
        onItemClick: (item: HomeMenuDisplayItem) -> Unit,
        item: HomeMenuDisplayItem,
        index: Number,
        count: Number,
        cached: Any?,
    ): Any {
        // The click handler captures this item, so each menu entry reports its own item. item.key
        // is the list key and must be unique among the menu items.
        return _cE("view", _uM("key" to item.key, "class" to "home-menu-item", "onClick" to fun(){
                    onItemClick(item)
                }), _uA(
            _cE("view", _uM("class" to "home-menu-cover", "style" to _nS(coverStyle(item))), _uA(
                _cE("image", _uM("class" to "home-menu-cover-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA(
                    "src"
                )),
                _cE("text", _uM("class" to "home-menu-cover-text", "max-lines" to 1, "style" to _nS(labelStyle.value)), _tD(item.label), 5)
            ), 4)
        ), 8, _uA(
            "onClick"
        ))
    }

    private fun renderMenuItemVariant(
        coverStyle: (item: HomeMenuDisplayItem) -> UTSJSONObject,
        labelStyle: ComputedRef<UTSJSONObject>,
        onItemClick: (item: HomeMenuDisplayItem) -> Unit,
        item: HomeMenuDisplayItem,
        index: Number,
        count: Number,
        cached: Any?,
    ): Any {
        return _cE("view", _uM("key" to item.key, "class" to "home-menu-item", "onClick" to fun(){
                    onItemClick(item)
                }), _uA(
            _cE("view", _uM("class" to "home-menu-cover", "style" to _nS(coverStyle(item))), _uA(
                _cE("image", _uM("class" to "home-menu-cover-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA(
                    "src"
                )),
                _cE("text", _uM("class" to "home-menu-cover-text", "max-lines" to 1, "style" to _nS(labelStyle.value)), _tD(item.label), 5)
            ), 4)
        ), 8, _uA(
            "onClick"
        ))
    }

    /**
     * Builds one horizontally scrolled album cell. Clicking it passes only the album id on to
     * onAlbumClick.
     */
    private fun renderAlbumCell(
        labelStyle: ComputedRef<UTSJSONObject>,
        component: Any?,
        nameOf: (row: AlbumRow) -> String,
        themeOf: (row: AlbumRow) -> String,
        coverUrlOf: (row: AlbumRow) -> String,
        layout: Ref<HomePixsoAlbumLayout>,
        onAlbumClick: (albumId: Number) -> Unit,
        row: AlbumRow,
        index: Number,
        param: Number,
        cached: Any?,
    ): Any {
        // The key joins the album id with the list index, so two rows with the same id still get
        // distinct keys. Id 12 at index 3 gives "album-12-3".
        return _cE("view", _uM("key" to ("album-" + row.id.toString(10) + "-" + index.toString(10)), "class" to "home-hscroll-cell", "style" to _nS(labelStyle.value)), _uA(
            _cV(component, _uM("name" to nameOf(row), "theme" to themeOf(row), "cover-url" to coverUrlOf(row), "goods-count" to row.goodsCount, "min-price-cents" to row.minPriceCents, "cover-height" to layout.value.coverHeight, "title-only" to true, "onClick" to fun(){
                    onAlbumClick(row.id)
                }), null, 8, _uA(
                "name",
                "theme",
                "cover-url",
                "goods-count",
                "min-price-cents",
                "cover-height",
                "onClick"
            ))
        ), 4)
    }

    /**
     * Builds one collection cell that wraps the product card component. Cover height is read from
     * the card layout and the compact flag from its computed value at render time.
     */
    private fun renderProductCard(
        keyOf: (row: HomeProductRow, index: Number) -> String,
        labelStyle: ComputedRef<UTSJSONObject>,
        component: Any?,
        layout: Ref<HomePixsoCardLayout>,
        compact: ComputedRef<Boolean>,
        onProductClick: (row: HomeProductRow) -> Unit,
        row: HomeProductRow,
        index: Number,
        param: Number,
        cached: Any?,
    ): Any {
        // The card is marked as a package only when hotKind is exactly "package"; any other value,
        // including an empty string, gives false.
        return _cE("view", _uM("key" to keyOf(row, index), "class" to "home-collection-cell", "style" to _nS(labelStyle.value)), _uA(
            _cV(component, _uM("name" to row.name, "subtitle" to row.institution, "image-url" to row.imageUrl, "sales-count" to row.salesCount, "price-cents" to row.priceCents, "is-package" to (row.hotKind == "package"), "category" to row.category, "cover-height" to layout.value.coverHeight, "compact" to compact.value, "onClick" to fun(){
                    onProductClick(row)
                }), null, 8, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "compact",
                "onClick"
            ))
        ), 4)
    }

    /**
     * Builds one cell of a product grid row. index is the row and index1 is the column within that
     * row's array.
     */
    private fun renderProductGridCell(
        keyOf: (row: HomeProductRow, index: Number) -> String,
        index: Number,
        array: UTSArray<HomeProductRow>,
        component: Any?,
        layout: Ref<HomePixsoCardLayout>,
        compact: ComputedRef<Boolean>,
        onProductClick: (row: HomeProductRow) -> Unit,
        row: HomeProductRow,
        index1: Number,
        param: Number,
        cached: Any?,
    ): Any {
        // The key offsets the column by index * 3, so each grid row is taken to hold three
        // products. Row 2, column 1 gives position 7, the same position keyOf would get for that
        // product in a flat list. Only the cell whose index1 equals array.length - 1 gets the
        // "--last" class; every other cell gets an empty extra class.
        return _cE("view", _uM("key" to keyOf(row, index * 3 + index1), "class" to _nC(_uA(
            "home-product-grid-cell",
            if (numberEquals(index1, array.length - 1)) {
                "home-product-grid-cell--last"
            } else {
                ""
            }
        ))), _uA(
            _cV(component, _uM("name" to row.name, "subtitle" to row.institution, "image-url" to row.imageUrl, "sales-count" to row.salesCount, "price-cents" to row.priceCents, "is-package" to (row.hotKind == "package"), "category" to row.category, "cover-height" to layout.value.coverHeight, "compact" to compact.value, "onClick" to fun(){
                    onProductClick(row)
                }), null, 8, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "compact",
                "onClick"
            ))
        ), 2)
    }

}
