/*
 * Gson TypeToken for List<RectangleItem?>?, used when parsing rectangle blocks.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.homePageBlockItems.RectangleItem

import com.google.gson.reflect.TypeToken

class RectangleItemsType : TypeToken<List<RectangleItem?>?>()
