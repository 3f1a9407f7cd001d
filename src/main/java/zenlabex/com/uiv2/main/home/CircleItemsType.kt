/*
 * Gson TypeToken capturing List<CircleItem?>? so circle block arrays parse with their element
 * type.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.homePageBlockItems.CircleItem

import com.google.gson.reflect.TypeToken

class CircleItemsType : TypeToken<List<CircleItem?>?>()
