/*
 * Gson TypeToken for List<SquareItem?>?, used when parsing square blocks.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.homePageBlockItems.SquareItem

import com.google.gson.reflect.TypeToken

class SquareItemsType : TypeToken<List<SquareItem?>?>()
