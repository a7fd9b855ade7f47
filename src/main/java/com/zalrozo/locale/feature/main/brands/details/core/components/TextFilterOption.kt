/*
 * Renders a rounded search field for filtering a brand's items, with its text owned by the caller.
 * Each edit goes to onQueryChanged, and the caller must feed the new value back through query for
 * the field to show it.
 */
package com.zalrozo.locale.feature.main.brands.details.core.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zalrozo.designSystem.core.coreComponents.icon.Search
import com.zalrozo.designSystem.core.coreComponents.input.InputAction
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.InputStyle
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.core.R

@Composable
fun TextFilterOption(
  query: String,
  brandName: String,
  onQueryChanged: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true
) {
  // Read during composition so that the Search keyboard action can drop focus from the field
  // afterwards.
  val focusManager = LocalFocusManager.current

  // The hint is formatted with brandName, so it names the brand being searched.
  val textHint = stringResource(R.string.brand_details_search_text_hint, brandName)
  val leadingIcon = InputAction(
    Search
  )
  // Placing the search icon as the heading action puts it before the text.
  val optionsText = InputOptions(
    textColor = LocaleColor.DarkGray,
    hintTextColor = LocaleColor.LightGray,
    style = InputStyle.RoundedFilled,
    headingAction = leadingIcon
  )

  // Because imeAction is Search, the keyboard shows a Search key that fires onSearch. That handler
  // passes the unchanged query to onQueryChanged again, so the caller can treat it as a submit,
  // then clears focus. Autocorrect is off so the typed query is not rewritten.
  TextInput(
    text = query,
    onValueChange = onQueryChanged,
    hint = textHint,
    options = optionsText,
    keyboardActions = KeyboardActions(
      onSearch = {
        onQueryChanged(query)
        focusManager.clearFocus()
      }
    ),
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      imeAction = ImeAction.Search
    ),
    enabled = enabled,
    modifier = modifier
  )
}
