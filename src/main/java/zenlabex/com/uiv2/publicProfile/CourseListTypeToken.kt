package zenlabex.com.uiv2.publicProfile

import zenlabex.com.data.model.course.Course
import com.google.gson.reflect.TypeToken

// Must stay a direct subclass of TypeToken so Gson can read the generic list type
class CourseListTypeToken : TypeToken<List<Course>>() {
}
