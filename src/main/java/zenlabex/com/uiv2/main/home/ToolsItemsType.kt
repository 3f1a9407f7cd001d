/*
 * Gson TypeToken for List<RectangleItem?>?, used when parsing tools blocks.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.homePageBlockItems.RectangleItem

import com.google.gson.reflect.TypeToken

class ToolsItemsType : TypeToken<List<RectangleItem?>?>()
