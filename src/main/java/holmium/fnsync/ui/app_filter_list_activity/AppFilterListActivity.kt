/*
 * Shows a searchable list of apps for the app filter, titled by whether AppFilterSettings.mode
 * selects the allow or block list. onCreate connects a vertical RecyclerView to a FilterAdapter
 * and then handles the launch intent. The options menu adds a SearchView and a checkbox for
 * including system apps. Submitted search text reaches the adapter as an ACTION_SEARCH intent in
 * handleIntent, while clearing the query or flipping the checkbox calls filter(null).
 */
package holmium.fnsync.ui.app_filter_list_activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import holmium.fnsync.ngp.R
import preferences.AppFilterSettings
import preferences.AppPreferences
import appfilter.FilterAdapter
import appfilter.SearchCloseListener

class AppFilterListActivity : AppCompatActivity() {

    lateinit var filterAdapter: FilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_filter_list)
        // Mode values above 1 mean allow, so 2 shows the allow title and 1 or 0 shows the block
        // title, the same split AllowBlockModeChangeListener uses.
        setTitle(if (AppFilterSettings.mode > 1) R.string.mode_allow else R.string.mode_block)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<RecyclerView>(R.id.app_filter_list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            filterAdapter = FilterAdapter()
            adapter = filterAdapter

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // This must run after filterAdapter is assigned, because handleIntent reads the lateinit
        // field and would throw if it were still uninitialized.
        handleIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_filter_list_menu, menu)

        menu.findItem(R.id.menu_include_system_app).isChecked = filterAdapter.includeSystemApps

        (menu.findItem(R.id.menu_search).actionView as SearchView).apply {
            // Binds this activity's searchable configuration, so a submitted query comes back to
            // this activity as an ACTION_SEARCH intent.
            setSearchableInfo((getSystemService(Context.SEARCH_SERVICE) as SearchManager).getSearchableInfo(componentName))
            setOnCloseListener(SearchCloseListener(this@AppFilterListActivity))
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = false
                // Returning false keeps the SearchView's default handling. Only an empty or blank
                // query resets the adapter with filter(null), so typing alone never applies a
                // filter.
                override fun onQueryTextChange(newText: String?) = false.also {
                    if (newText.isNullOrBlank()) {
                        filterAdapter.filter(null)
                    }
                }
            })
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()

                true
            }
            R.id.menu_include_system_app -> {
                // Flips includeSystemApps and saves the new value under
                // app_filter_list_include_system_app. The checkbox is then set from the adapter
                // and the filter is reapplied with no query.
                filterAdapter.apply {
                    val oldValue = filterAdapter.includeSystemApps
                    val newValue = !oldValue
                    if (oldValue != newValue) {
                        includeSystemApps = newValue
                        AppPreferences.prefs.edit { putBoolean("app_filter_list_include_system_app", newValue) }
                    }
                }

                item.isChecked = filterAdapter.includeSystemApps

                filterAdapter.filter(null)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    /**
     * Only ACTION_SEARCH intents change the filter and all others are ignored. Both onCreate and
     * onNewIntent call this, so each new query replaces the current filter.
     */
    fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            filterAdapter.filter(intent.getStringExtra(SearchManager.QUERY))
        }
    }
}
